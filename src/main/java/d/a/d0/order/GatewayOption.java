/*
 * One payment choice, possibly with nested sub-options in children; that list is never null and
 * starts empty, and hasChildren tests whether any were added.
 */
package d.a.d0.order;

import java.util.LinkedList;
import java.util.List;

public class GatewayOption {
    public String gatewayId;
    public String title;
    public String subtitle;
    public String description;
    public String iconUrl;
    public float discount;
    public boolean requiresCustomerInfo;
    public String paymentName;
    public final List<GatewayOption> children = new LinkedList<>();

    public boolean hasChildren() {
        return this.children.size() > 0;
    }
}
