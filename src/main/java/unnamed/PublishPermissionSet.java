/*
 * A HashSet of String preloaded with three permission names when constructed.
 */
package unnamed;

import java.util.HashSet;

public final class PublishPermissionSet extends HashSet<String>
{
    public PublishPermissionSet() {
        this.add("ads_management");
        this.add("create_event");
        this.add("rsvp_event");
    }
}
