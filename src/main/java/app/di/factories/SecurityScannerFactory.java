/*
 * Dagger factory that builds a new SecurityScanner from a MainComponent on every get() call,
 * keeping nothing between calls; static helpers build one from a provider or from a component
 * already at hand.
 */
package app.di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.vellaria.privacyguard.di.components.MainComponent;

public final class SecurityScannerFactory implements Factory<SecurityScanner> {
  private final Provider<MainComponent> componentProvider;

  public SecurityScannerFactory(Provider<MainComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SecurityScanner get() {
    return provideInstance(componentProvider);
  }

  public static SecurityScannerFactory create(Provider<MainComponent> componentProvider) {
    return new SecurityScannerFactory(componentProvider);
  }

  public static SecurityScanner newInstance(MainComponent component) {
    return new SecurityScanner(component);
  }

  public static SecurityScanner provideInstance(Provider<MainComponent> componentProvider) {
    // The provider is asked for the component each time this runs, so the component is resolved
    // when the scanner is built, not when the factory is created.
    return new SecurityScanner(componentProvider.get());
  }
}
