/*
 * Passes reads through and feeds each byte actually returned into the Bouncy Castle Digest, so the
 * digest covers exactly what the caller received. End of stream (-1) and empty reads add nothing,
 * and the caller finishes the digest.
 */
package crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.Digest;

public class HashingInputStream extends FilterInputStream {
	protected Digest digest;
	public HashingInputStream(InputStream in, Digest digest) {
		super(in);
		this.digest = digest;
	}

	public int read() throws IOException {
		int b = in.read();
		if (b >= 0) {
			digest.update((byte)b);
		}
		return b;
	}

	public int read(byte[] buf, int off, int len) throws IOException {
		int n = in.read(buf, off, len);
		if (n > 0) {
			digest.update(buf, off, n);
		}
		return n;
	}
}
