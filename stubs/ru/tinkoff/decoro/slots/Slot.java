// Stand-in for ru.tinkoff.decoro.slots.Slot (decoro, not served): one position of an input mask,
// either a fixed character or a place for one character that passes the slot's check.
package ru.tinkoff.decoro.slots;

public class Slot {
    public interface SlotValidator {
        boolean validate(char value);
    }

    private final Character hardcoded;
    private final SlotValidator validator;

    public Slot(char hardcodedValue) {
        this.hardcoded = hardcodedValue;
        this.validator = null;
    }

    public Slot(SlotValidator validator) {
        this.hardcoded = null;
        this.validator = validator;
    }

    public boolean hardcoded() {
        return hardcoded != null;
    }

    public Character getValue() {
        return hardcoded;
    }

    public boolean canInsertHere(char value) {
        return hardcoded == null ? validator.validate(value) : hardcoded == value;
    }
}
