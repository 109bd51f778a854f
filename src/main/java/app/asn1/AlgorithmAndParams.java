/*
 * Holds a u0_2 algorithm and an optional j_2 parameters, read from a j_2 input whose o() must be 1
 * or 2. f() writes them back in the order the constructor reads them, and leaves parameters out
 * when it is absent. getInstance passes null and existing instances through unchanged and converts
 * anything else with j_2.k.
 */
package app.asn1;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.u0_2;
import org.bouncycastle.asn1.z0_2;

public class AlgorithmAndParams extends b_2
{
    private u0_2 algorithm;
    private j_2 parameters;
 
    public AlgorithmAndParams(j_2 seq)
    {
        // Only counts of 1 and 2 get past this check, so parameters stays null when o() is 1.
        if (seq.o() < 1 || seq.o() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        algorithm = u0_2.k(seq.m(0));

        if (seq.o() > 1)
        {
        	parameters = j_2.k(seq.m(1));
        }
     }

    public static AlgorithmAndParams getInstance(Object obj)
    {
        if (obj == null || obj instanceof AlgorithmAndParams)
        {
            return (AlgorithmAndParams)obj;
        }

        return new AlgorithmAndParams(j_2.k(obj));
    }
 
    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public t0_2 f()
    {
        i0_2 v = new c_2();
 
        v.a(algorithm);
 
        if (parameters != null)
        {
            v.a(parameters);
        }
 
        return new z0_2(v);
    }

	public u0_2 getAlgorithm() {
		return algorithm;
	}

	public j_2 getParameters() {
		return parameters;
	}
}
