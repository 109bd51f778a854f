/*
 * Two o0_2 values read from a j_2 input whose o() must be exactly 2. f() writes them back in the
 * same first, second order.
 */
package app.asn1;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.o0_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.z0_2;

public class ObjectPair extends b_2
{
	/**
	 * These fields are package-private, so other code in app.asn1 can replace them directly. f()
	 * writes whatever they hold at call time.
	 */
	o0_2 first;
	o0_2 second;

    public ObjectPair(j_2 seq)
    {
        if (seq.o() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        this.first = o0_2.m(seq.m(0));
        this.second = o0_2.m(seq.m(1));
     }
 
 
    public static ObjectPair getInstance(Object obj)
    {
        if (obj instanceof ObjectPair)
        {
            return (ObjectPair)obj;
        }

        if (obj instanceof j_2)
        {
            return new ObjectPair((j_2)obj);
        }

        // A null obj reaches getClass() here and throws NullPointerException instead of being
        // returned.
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    @Override
    public t0_2 f()
    {
        i0_2 v = new c_2();
 
        v.a(first);
        v.a(second);
 
        return new z0_2(v);
    }

	public o0_2 getSecond() {
		return second;
	}

	public o0_2 getFirst() {
		return first;
	}
}
