// Stand-in for Forge 1.18.2.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.IEventBus;

import java.util.*;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final List<RegistryObject<T>> entries = new ArrayList<>();
    boolean registered;

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        final RegistryObject<T> entry = new RegistryObject<>(this, supplier);
        entries.add(entry);
        return entry;
    }

    /**
     * Only sets the flag; Forge adds a bus listener that creates the entries during registry
     * events.
     */
    public void register(IEventBus bus) { registered = true; }

    public List<RegistryObject<T>> getEntries() { return List.copyOf(entries); }
}
