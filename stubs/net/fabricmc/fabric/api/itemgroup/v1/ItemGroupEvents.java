// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;

public final class ItemGroupEvents {
    public static final Map<class_5321<?>, Entries> TABS = new HashMap<>();

    public static Entries modifyEntriesEvent(class_5321<?> group) { return TABS.computeIfAbsent(group, g -> new Entries()); }

    public static class Entries extends ArrayList<class_1799> {
        /**
         * Calls the listener immediately; real Fabric defers it until the tabs build.
         */
        public void register(Consumer<Entries> listener) { listener.accept(this); }
        public void method_45420(class_1799 stack) { add(stack); }
    }
}
