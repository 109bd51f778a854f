/*
 * Wraps either a TaggedValue or a SequenceValue and fixes, at construction, the t0_2 that f()
 * returns. A TaggedValue is placed in an f1_2 built with false and 0, while a SequenceValue
 * supplies its own b() result. getInstance sorts its input by type. An m_2 input becomes a
 * TaggedValue with explicit set to false, and a j_2 input becomes a SequenceValue.
 */
package app.asn1;

import org.bouncycastle.asn1.a_2;
import org.bouncycastle.asn1.b_2;
import org.bouncycastle.asn1.f1_2;
import org.bouncycastle.asn1.j_2;
import org.bouncycastle.asn1.m_2;
import org.bouncycastle.asn1.t0_2;

public class TaggedObjectWrapper extends b_2 implements a_2
{
    org.bouncycastle.asn1.b_2 inner;
    org.bouncycastle.asn1.t0_2 encoded;

    public TaggedObjectWrapper(TaggedValue obj)
    {
    	this.inner = obj;
    	this.encoded = new f1_2(false, 0, this.inner);
    }

    public TaggedObjectWrapper(SequenceValue obj)
    {
    	this.inner = obj;
    	this.encoded = ((SequenceValue)this.inner).b();
    }

    public static TaggedObjectWrapper getInstance(Object obj)
    {
        if (obj instanceof TaggedObjectWrapper) {
        	return (TaggedObjectWrapper)obj;
        } else if (obj instanceof TaggedValue) {
        	TaggedValue tagged = TaggedValue.getInstance(obj);
        	return new TaggedObjectWrapper(tagged);
        } else if (obj instanceof SequenceValue) {
        	return new TaggedObjectWrapper((SequenceValue)obj);
    	} else if (obj instanceof m_2) {
        	return new TaggedObjectWrapper(TaggedValue.getInstance((m_2)obj, false));
        }else if (obj instanceof j_2) {
        	SequenceValue tagged = SequenceValue.getInstance(obj);
        	return new TaggedObjectWrapper(tagged);
        }

        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    @Override
    public t0_2 f()
    {
        // Returns the same object stored by the constructor on every call; it is not rebuilt from
        // inner.
        return this.encoded;
    }

	public org.bouncycastle.asn1.b_2 getInner() {
		return inner;
	}
}
