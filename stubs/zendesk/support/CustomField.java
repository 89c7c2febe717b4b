// Stand-in for the Zendesk support SDK's ticket field (zendesk.support, not served by any
// registry): keeps nothing.
package zendesk.support;

public class CustomField {

    public CustomField(Long id, String value) {
    }
}
