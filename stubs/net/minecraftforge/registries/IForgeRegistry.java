// Stand-in for Forge 1.18.2.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {}
