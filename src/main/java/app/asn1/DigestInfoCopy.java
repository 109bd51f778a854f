/*
 * Builds a new d0_2 from the j() and n() results of another d0_2.
 */
package app.asn1;

import org.bouncycastle.asn1.d0_2;

public class DigestInfoCopy extends d0_2 {
    public DigestInfoCopy(d0_2 e){
        super(e.j(), e.n());
    }
}
