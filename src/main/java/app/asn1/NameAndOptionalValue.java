/*
 * A u0_2 name with an optional h0_2 value. The hasValue flag, not a null check, decides whether
 * f() emits the value after the name. The name can come from a String, a u0_2, a u0_2 plus a
 * value, or a j_2 whose o() is 1 or 2. getInstance picks the constructor by runtime type and
 * passes null through. The m_2 overload first unwraps its input with j_2.l, using the explicit
 * flag.
 */
package app.asn1;

import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.c_2;
import org.bouncycastle.asn1.h0_2;
import org.bouncycastle.asn1.i0_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.m_2;
import org.bouncycastle.asn1.t0_2;
import org.bouncycastle.asn1.u0_2;
import org.bouncycastle.asn1.z0_2;

public class NameAndOptionalValue
    extends b_2
{
    private u0_2 name;
    private h0_2 value;
    /**
     * Set true only by the two-argument constructor and by a two-entry j_2, so a value passed
     * there as null is still handed to v.a in f().
     */
    private boolean hasValue = false;

    public NameAndOptionalValue(String text) 
    {
    	this.name = new u0_2(text);
    }

    public NameAndOptionalValue(u0_2 name)
    {
        this.name = name;
     }

    public NameAndOptionalValue(u0_2 name, h0_2 value)
    {
    	this.hasValue = true;
    	this.name = name;
    	this.value = value;
     }
    
    public NameAndOptionalValue(j_2 seq)
    {
        if (seq.o() < 1 || seq.o() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.o());
        }

        this.name = u0_2.k(seq.m(0));
        h0_2 el = null;

        // With one entry, value stays null and hasValue stays false, so f() writes the name alone.
        if (seq.o() == 2) {
        	this.hasValue = true;
        	el = seq.m(1);
        }

        this.value = el;
     }

    public static NameAndOptionalValue getInstance(Object obj)
    {
        if (obj == null || obj instanceof NameAndOptionalValue)
        {
            return (NameAndOptionalValue)obj;
        }
        else if (obj instanceof u0_2)
        {
            return new NameAndOptionalValue((u0_2)obj);
        } else if (obj instanceof String)
        {
            return new NameAndOptionalValue((String)obj);
        }
        else if (obj instanceof j_2)
        {
            return new NameAndOptionalValue((j_2)obj);
        }

        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static NameAndOptionalValue getInstance(m_2 obj, boolean explicit)
    {
        return NameAndOptionalValue.getInstance(j_2.l(obj, explicit));
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public t0_2 f()
    {
        i0_2 v = new c_2();
 
        v.a(name);
 
        if (hasValue)
        {
            v.a(value);
        }
 
        return new z0_2(v);
    }

	public u0_2 getName2() {
		return name;
	}

	public h0_2 getValue() {
		return value;
	}
}
