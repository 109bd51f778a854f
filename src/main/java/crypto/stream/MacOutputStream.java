/*
 * Feeds each byte into the Mac before forwarding it, so once writing ends the caller can finish
 * the Mac over exactly the bytes sent.
 */
package crypto.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.Mac;

public class MacOutputStream extends FilterOutputStream {
	protected Mac mac;
	public MacOutputStream(OutputStream out, Mac mac) {
		super(out);
		this.mac = mac;
	}

	public void write(int b) throws IOException {
		mac.update((byte)b);
		out.write(b);
	}

	public void write(byte[] buf, int off, int len) throws IOException {
		mac.update(buf, off, len);
		out.write(buf, off, len);
	}
}
