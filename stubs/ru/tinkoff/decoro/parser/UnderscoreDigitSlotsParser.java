// Stand-in for ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser (decoro, not served): '_' is a
// place for a digit, every other character is fixed.
package ru.tinkoff.decoro.parser;

import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;

public class UnderscoreDigitSlotsParser {
    public Slot[] parseSlots(CharSequence rawSlotsString) {
        Slot[] slots = new Slot[rawSlotsString.length()];
        for (int i = 0; i < slots.length; i++) {
            char c = rawSlotsString.charAt(i);
            slots[i] = c == '_' ? PredefinedSlots.digit() : PredefinedSlots.hardcodedSlot(c);
        }
        return slots;
    }
}
