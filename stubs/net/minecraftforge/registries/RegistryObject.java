// Stand-in for Forge 1.18.2: the object is made on first use, once its register is on an event bus.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final DeferredRegister<?> owner;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(DeferredRegister<?> owner, Supplier<? extends T> supplier) {
        this.owner = owner;
        this.supplier = supplier;
    }

    @Override
    public T get() {
        if (!owner.registered) throw new NullPointerException("Registry Object not present");
        if (value == null) value = supplier.get();
        return value;
    }
}
