/*
 * Computes a digest once, at construction, from an AlgorithmDigestSequence, and f() wraps the
 * stored bytes in a v0_2.
 */
package app.asn1;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.v0_2;

public class KeyDigest extends b_2
{
	private byte[] digest;

    public KeyDigest(AlgorithmDigestSequence seq)
    {
    	this.digest = KeyDigest.computeDigest(seq);
     }
 
    private static byte[] computeDigest(AlgorithmDigestSequence sequence){
    	org.bouncycastle.crypto.k_2 digest = new org.bouncycastle.crypto.digests.k_2();
    	// dig is sized from digest.e(). It is filled by b(dig, 0) after all of sequence.j().j()
    	// has been passed to update.
    	byte[] dig = new byte[digest.e()];
    	byte[] toEncode = sequence.j().j();
    	digest.update(toEncode, 0, toEncode.length);
    	digest.b(dig, 0);

    	return dig;
    }

    @Override
    public t0_2 f()
    {
        return new v0_2(this.digest);
    }

	/**
	 * Returns the stored array itself, so a caller's changes to it reach f().
	 */
	public byte[] getDigest() {
		return digest;
	}
}
