// Stand-in for ru.tinkoff.decoro.watchers.MaskFormatWatcher (decoro, not served).
package ru.tinkoff.decoro.watchers;

import ru.tinkoff.decoro.MaskImpl;

public class MaskFormatWatcher extends FormatWatcher {
    private final MaskImpl mask;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask;
    }

    @Override
    public MaskImpl getMask() {
        return mask;
    }
}
