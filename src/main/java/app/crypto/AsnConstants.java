package app.crypto;

import org.bouncycastle.asn1.u0_2;

public interface AsnConstants {
    u0_2 primaryEmpty = new u0_2("");
    u0_2 secondaryEmpty = new u0_2("");
}
