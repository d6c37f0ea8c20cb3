// Stand-in for ru.tinkoff.decoro.slots.PredefinedSlots (decoro, not served).
package ru.tinkoff.decoro.slots;

public final class PredefinedSlots {
    private PredefinedSlots() {
    }

    public static Slot hardcodedSlot(char value) {
        return new Slot(value);
    }

    public static Slot digit() {
        return new Slot(Character::isDigit);
    }

    public static Slot maskableDigit() {
        return new Slot(Character::isDigit);
    }

    public static Slot any() {
        return new Slot(c -> true);
    }
}
