package crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.k_2;

public class HashingInputStream extends FilterInputStream {
	protected k_2 digest;
	public HashingInputStream(InputStream in, k_2 digest) {
		super(in);
		this.digest = digest;
	}

	public int read() throws IOException {
		int b = in.read();
		// The -1 returned at end of stream is not hashed; only real bytes are.
		if (b >= 0) {
			digest.d((byte)b);
		}
		return b;
	}

	public int read(byte[] buf, int off, int len) throws IOException {
		int n = in.read(buf, off, len);
		// Only the n bytes actually read are hashed.
		if (n > 0) {
			digest.update(buf, off, n);
		}
		return n;
	}
}
