package com.veltaren.android.activity.splash

import com.veltaren.android.core.util.SecurePreferences
import com.veltaren.android.shoppingcart.ShoppingCartDataManager
import dagger.internal.Factory
import io.reactivex.Completable
import javax.inject.Provider

public class SplashBindingModule_ShoppingCartSplashReadyCheckFactory(
  private val module: SplashBindingModule,
  private val securePreferencesProvider: Provider<SecurePreferences>,
  private val shoppingCartDataManagerProvider: Provider<ShoppingCartDataManager>
) : Factory<Completable> {
  /**
   * Both dependencies come from their providers on every get, and the module is asked again each
   * time.
   */
  public override fun `get`(): Completable =
      shoppingCartSplashReadyCheck(module, securePreferencesProvider.get(),
      shoppingCartDataManagerProvider.get())

  public companion object {
    // Static entry for code already holding the dependencies; the module result is returned
    // without a null check.
    @JvmStatic
    public fun shoppingCartSplashReadyCheck(module: SplashBindingModule,
        securePreferences: SecurePreferences, shoppingCartDataManager: ShoppingCartDataManager):
        Completable =
        module.shoppingCartSplashReadyCheck(securePreferences, shoppingCartDataManager)
  }
}
