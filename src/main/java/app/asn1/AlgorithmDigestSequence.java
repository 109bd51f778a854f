/*
 * Pairs a NameAndOptionalValue algorithm with a d0_2 data value. Either can come from a j_2 input
 * whose o() is exactly 2, or the pair can be built from a name plus an h0_2 or a byte array. f()
 * emits the name and then the data, the order the parsing constructor reads them in.
 */
package app.asn1;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.d0_2;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.z0_2;

public class AlgorithmDigestSequence extends b_2
{
    private NameAndOptionalValue algorithm;
	private d0_2 data;

    public AlgorithmDigestSequence(j_2 seq)
    {
        if (seq.o() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        // The first value from n() goes to NameAndOptionalValue.getInstance and the second to
        // d0_2.l, so the input's order is fixed.
        Enumeration e = seq.n();
        this.algorithm = NameAndOptionalValue.getInstance(e.nextElement());
        this.data = d0_2.l(e.nextElement());
     }
 
    public AlgorithmDigestSequence(NameAndOptionalValue algorithm2, h0_2 encoded) {
    	this.data = new d0_2(encoded);
    	this.algorithm = algorithm2;
   }

    public AlgorithmDigestSequence(NameAndOptionalValue algorithm2, byte[] encoded) {
    	this.data = new d0_2(encoded);
    	this.algorithm = algorithm2;
   }

	public static AlgorithmDigestSequence getInstance(Object obj)
    {
        if (obj instanceof AlgorithmDigestSequence)
        {
            return (AlgorithmDigestSequence)obj;
        }

        if (obj instanceof j_2)
        {
            return new AlgorithmDigestSequence((j_2)obj);
        }

        // A null obj reaches getClass() here and throws NullPointerException instead of returning
        // null.
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
 
    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public t0_2 f()
    {
        i0_2 v = new c_2();
 
        v.a(algorithm);
        v.a(data);
 
        return new z0_2(v);
    }

	public NameAndOptionalValue getAlgorithm() {
		return algorithm;
	}

	/**
	 * Feeds data.j() to a new d_2 and returns its l() result. An IOException from that step
	 * reaches the caller.
	 */
	public t0_2 getEncoded() throws IOException {
		d_2 dec = new d_2(this.data.j());
		return dec.l();
	}

	public d0_2 getData() {
		return data;
	}
}
