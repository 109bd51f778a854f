/*
 * Groups object identifier constants in an interface so other classes can refer to them by name;
 * every field is implicitly public, static and final and is built once, when the interface is
 * initialised.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Classes that implement CurveOids can use these constants without qualifying them.
 */
public interface CurveOids {
	ASN1ObjectIdentifier curveOid01 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid02 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid03 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid04 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid05 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid06 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid07 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid08 =new ASN1ObjectIdentifier("");
	ASN1ObjectIdentifier curveOid09 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid10 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid11 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid12 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid13 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid14 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid15 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid16 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid17 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid18 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid19 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid20 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid21 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid22 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid23 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid24 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid25 =new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier curveOid26 =new ASN1ObjectIdentifier("");

    /**
     * Each sub-identifier is the string form of curveOid26 with one arc appended, e.g. ".1" for
     * curveSubOid1; interface fields initialise in textual order, so curveOid26 must stay declared
     * above these four.
     */
    ASN1ObjectIdentifier curveSubOid1 =new ASN1ObjectIdentifier(curveOid26 + ".1");
    ASN1ObjectIdentifier curveSubOid2 =new ASN1ObjectIdentifier(curveOid26 + ".2");
    ASN1ObjectIdentifier curveSubOid3 =new ASN1ObjectIdentifier(curveOid26 + ".3");
    ASN1ObjectIdentifier curveSubOid4 =new ASN1ObjectIdentifier(curveOid26 + ".4");

}
