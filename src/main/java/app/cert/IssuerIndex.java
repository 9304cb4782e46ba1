/*
 * Indexes CA certificates by subject name, so a certificate's issuer can be found by its issuer
 * name and confirmed by signature. The constructor groups the given certificates into
 * insertion-ordered sets per subject. findByIssuerAndSignature looks up the set for a
 * certificate's issuer and returns the first member whose public key verifies it. Equality and
 * hash depend only on that map.
 */
package app.cert;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerIndex implements okhttp3.internal.tls.TrustRootIndex {

    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    // Returns the CA certificate whose public key verifies the given certificate, or null.
    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        // An issuer name with no entry yields null. Any exception from verify, such as a bad
        // signature or an unsupported key, counts as a miss and the next candidate is tried; if
        // none verify, candidate ends as null.
        X500Principal name = cert.getIssuerX500Principal();
        Iterable<X509Certificate> candidates = this.certsByIssuer.get(name);
        X509Certificate issuer = null;
        if (candidates != null) {
            Iterator<X509Certificate> iterator = candidates.iterator();

            X509Certificate candidate;
            boolean verified;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
                try {
                    cert.verify(candidate.getPublicKey());
                    verified = true;
                } catch (Exception e) {
                    verified = false;
                }
            } while(!verified);

            issuer = candidate;
        }

        return issuer;
    }

    @Override
    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }

    public IssuerIndex(X509Certificate... caCerts) {
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal key = caCert.getSubjectX500Principal();
            // Certificates that share a subject go into one set, and an equal certificate passed
            // twice is stored once. Insertion order decides which candidate is tried first. With
            // no arguments the map is empty and every lookup returns null.
            Set<X509Certificate> certs = map.get(key);
            if (certs == null) {
                certs = new LinkedHashSet<>();
                map.put(key, certs);
            }
            certs.add(caCert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other != this) {
            if (other instanceof IssuerIndex) {
                IssuerIndex index = (IssuerIndex)other;
                if (Intrinsics.areEqual(index.certsByIssuer, this.certsByIssuer)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
