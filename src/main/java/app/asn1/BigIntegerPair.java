/*
 * Two BigInteger values, given directly or read from a j_2 input whose o() is exactly 2, each
 * through q0_2.j(...).l(). f() wraps each one in a q0_2 and emits first then second, matching the
 * r, s layout in the class comment.
 */
package app.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.q0_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.z0_2;

/**
 Pair ::= SEQUENCE {
	r	INTEGER,
	s	INTEGER
 }
 */
public class BigIntegerPair extends b_2
{
    private BigInteger first;
	private BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second)
    {
    	this.first = first;
    	this.second = second;
    }

    public BigIntegerPair(j_2 seq)
    {
        if (seq.o() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        Enumeration e = seq.n();
        this.first = q0_2.j(e.nextElement()).l();
        this.second = q0_2.j(e.nextElement()).l();
     }
 
    @Override
    public t0_2 f()
    {
        i0_2 v = new c_2();
 
        // Reads through the getters rather than the fields, so a subclass that overrides them
        // changes what is written.
        v.a(new q0_2(getFirst()));
        v.a(new q0_2(getSecond()));
 
        return new z0_2(v);
    }

	public BigInteger getFirst() {
		return first;
	}

	public BigInteger getSecond() {
		return second;
	}
}
