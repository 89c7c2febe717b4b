// Stand-in for the Zendesk support SDK's token identity (zendesk.core, not served by any
// registry): checks nothing.
package zendesk.core;

public class JwtIdentity implements Identity {

    public JwtIdentity(String jwt) {
    }
}
