// Stand-in for ru.tinkoff.decoro.MaskImpl (decoro, not served): formats typed text into the slots
// of the mask.
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public class MaskImpl {
    private final Slot[] slots;
    private final boolean terminated;
    private final Character[] values;

    protected MaskImpl(Slot[] slots, boolean terminated) {
        this.slots = slots.clone();
        this.terminated = terminated;
        this.values = new Character[slots.length];
    }

    /** A mask that takes no characters after its last slot. */
    public static MaskImpl createTerminated(Slot[] slots) {
        return new MaskImpl(slots, true);
    }

    public static MaskImpl createNonTerminated(Slot[] slots) {
        return new MaskImpl(slots, false);
    }

    /** Always in force here: setText takes no characters past the last slot. */
    public void setForbidInputWhenFilled(boolean forbid) {
    }

    public boolean isTerminated() {
        return terminated;
    }

    /** Clears the mask and puts text into it; fixed characters in text are matched, not stored. */
    public void setText(CharSequence text) {
        java.util.Arrays.fill(values, null);
        int slot = 0;
        for (int i = 0; i < text.length() && slot < slots.length; i++) {
            char c = text.charAt(i);
            while (slot < slots.length && slots[slot].hardcoded() && !slots[slot].canInsertHere(c)) {
                slot++;
            }
            if (slot == slots.length) {
                break;
            }
            if (slots[slot].hardcoded()) {
                slot++;
            } else if (slots[slot].canInsertHere(c)) {
                values[slot++] = c;
            }
        }
    }

    /** The text with its fixed characters, up to the last typed character. */
    @Override
    public String toString() {
        int last = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                last = i;
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i <= last; i++) {
            if (slots[i].hardcoded()) {
                out.append(slots[i].getValue());
            } else if (values[i] != null) {
                out.append(values[i]);
            }
        }
        return out.toString();
    }

    public boolean filled() {
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].hardcoded() && values[i] == null) {
                return false;
            }
        }
        return true;
    }
}
