/*
 * Holds a u0_2 algorithm and a k_2 value taken from a j_2 input whose o() must be exactly 2, and
 * f() writes them back in the same order. getInstance returns null and existing instances
 * unchanged and wraps a j_2. Any other type gets an IllegalArgumentException.
 */
package app.asn1;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.k_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.u0_2;
import org.bouncycastle.asn1.z0_2;

public class AlgorithmWithKey extends b_2
{
    private u0_2 algorithm;
    /**
     * Read by the constructor and written by f(); no getter exposes it.
     */
    private k_2 parameters;
 
    public AlgorithmWithKey(j_2 seq)
    {
        if (seq.o() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        algorithm = u0_2.k(seq.m(0));
        parameters = k_2.l(seq.m(1));
     }

    public static AlgorithmWithKey getInstance(Object obj)
    {
        if (obj == null || obj instanceof AlgorithmWithKey)
        {
            return (AlgorithmWithKey)obj;
        }

        if (obj instanceof j_2)
        {
            return new AlgorithmWithKey((j_2)obj);
        }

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
        v.a(parameters);
 
        return new z0_2(v);
    }

	public u0_2 getAlgorithm() {
		return algorithm;
	}
}
