package app.di2;

import av.InjectableComponent;

import tu.ScannerScopedComponent;
import xu.ScopedEntryPoints;

/**
 * Scanner-scope contract that exposes the scanner entry point.
 */
public abstract class ScannerComponentBase implements ScannerScopedComponent,
        ScopedEntryPoints.ScannerEntryPoint, InjectableComponent {
}
