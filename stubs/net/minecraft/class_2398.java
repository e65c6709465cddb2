// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 {
    field_11251("smoke"), field_11205("crit");

    private final String id;

    class_2398(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
