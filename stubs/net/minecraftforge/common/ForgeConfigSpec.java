// Stand-in for Forge 1.18.2: values hold their default until set; no file is read.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String name) { return this; }

        public Builder pop() { return this; }

        public BooleanValue define(String name, boolean defaultValue) { return new BooleanValue().with(defaultValue); }

        /**
         * Min and max are ignored; Forge checks loaded values against them and corrects them.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return new IntValue().with(defaultValue); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        public T get() { return value; }

        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        <V extends ConfigValue<T>> V with(T value) {
            set(value);
            return (V) this;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}
}
