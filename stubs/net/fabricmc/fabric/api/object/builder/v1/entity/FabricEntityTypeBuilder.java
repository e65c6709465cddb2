// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

public final class FabricEntityTypeBuilder {
    private final class_1311 spawnGroup;
    private final class_1299.class_4049<?> factory;
    private class_4048 dimensions;
    private int trackRange;
    private int updateRate;

    private FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<?> factory) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
    }

    /**
     * The factory bound is class_1665 here, while Fabric API accepts any entity type.
     */
    public static FabricEntityTypeBuilder create(class_1311 spawnGroup, class_1299.class_4049<? extends class_1665> factory) {
        return new FabricEntityTypeBuilder(spawnGroup, factory);
    }

    public FabricEntityTypeBuilder dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder trackRangeBlocks(int blocks) {
        this.trackRange = blocks;
        return this;
    }

    public FabricEntityTypeBuilder trackedUpdateRate(int rate) {
        this.updateRate = rate;
        return this;
    }

    public <T extends class_1297> class_1299<T> build(class_5321<class_1299<?>> key) {
        return new class_1299<>(factory, spawnGroup, dimensions, trackRange, updateRate);
    }
}
