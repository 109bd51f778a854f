/*
 * Updates the Digest with each byte before forwarding it, so the digest covers everything written,
 * including bytes whose write then fails. getDigest lets the caller finish the hash.
 */
package crypto.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.Digest;

public class HashingOutputStream extends FilterOutputStream {
	protected Digest digest;
	public HashingOutputStream(OutputStream out, Digest digest) {
		super(out);
		this.digest = digest;
	}

	public Digest getDigest() {
		return digest;
	}

	public void write(int b) throws IOException {
		digest.update((byte)b);
		out.write(b);
	}

	public void write(byte[] buf, int off, int len) throws IOException {
		digest.update(buf, off, len);
		out.write(buf, off, len);
	}
}
