// Stand-in for Minecraft 1.18.2: nothing is synced.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    /**
     * The description id is dropped, while the game keeps it.
     */
    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }

    public Attribute m_22084_(boolean syncable) { return this; }

    public double getDefaultValue() { return defaultValue; }

    public double sanitizeValue(double value) { return value; }
}
