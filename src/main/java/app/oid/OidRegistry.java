/*
 * Keeps a two-way table between curve names and object identifiers and resolves either one to
 * curve parameters through Bouncy Castle's SEC named-curve tables. A static block fills both
 * tables when the class first loads, and the lookups only read them afterwards.
 */
package app.oid;

import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.util.Strings;

public class OidRegistry {

	/**
	 * Hashtable rejects null keys and values, so register and getNameByOid throw on a null
	 * argument.
	 */
	static final Hashtable nameToOid = new Hashtable(); 
	static final Hashtable oidToName = new Hashtable(); 
        
	static {
		register("", SECObjectIdentifiers.F);
		register("", SECObjectIdentifiers.D);
		register("", SECObjectIdentifiers.n);
		register("", SECObjectIdentifiers.t);
		register("", SECObjectIdentifiers.l);
		register("", SECObjectIdentifiers.B);
		register("", SECObjectIdentifiers.A);
		register("", SECObjectIdentifiers.H);
		register("", SECObjectIdentifiers.z);
		register("", SECObjectIdentifiers.G);
	}
	
	/**
	 * Registering a name again replaces its oid in nameToOid, while oidToName keeps an entry for
	 * every oid registered.
	 */
	static void register(String name, ASN1ObjectIdentifier oid) {
		nameToOid.put(name, oid);
	    oidToName.put(oid, name);
	}
	
	/**
	 * Returns null when the name is not registered; otherwise the result is whatever
	 * SECNamedCurves holds for that oid.
	 */
	public static X9ECParameters getParametersByName(String name) {
		ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier) nameToOid.get(Strings.g(name));
		if(oid != null) return getParametersByOid(oid); 
		return null;
	}
	
	public static X9ECParameters getParametersByOid(ASN1ObjectIdentifier oid) {
		return SECNamedCurves.getByOID(oid);
	}
	
	public static String getNameByOid(ASN1ObjectIdentifier oid) {
		return (String) oidToName.get(oid);
	}
	
	public static ASN1ObjectIdentifier getOidByName(String name) {
		return (ASN1ObjectIdentifier) nameToOid.get(Strings.g(name));
	}
}
