// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /**
     * Only appends to the list, unlike Minecraft, which runs spawn checks.
     */
    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
