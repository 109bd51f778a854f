/*
 * Declares two shared ASN.1 object identifier constants as implicit static fields of an interface.
 */
package app.crypto;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AsnConstants {
    ASN1ObjectIdentifier primaryEmpty = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier secondaryEmpty = new ASN1ObjectIdentifier("");
}
