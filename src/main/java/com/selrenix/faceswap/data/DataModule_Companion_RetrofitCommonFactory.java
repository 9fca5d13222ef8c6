/*
 * Provides a Retrofit instance built by DataModule.Companion.retrofitCommon from an OkHttpClient,
 * a base URL string and a Moshi instance. Each get reads the three providers and goes through the
 * static method, which throws on a null result.
 */
package com.selrenix.faceswap.data;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DataModule_Companion_RetrofitCommonFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;
  /**
   * Any String binding can feed this; the URL it yields is chosen by the graph that calls create,
   * not by this class.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<Moshi> moshiProvider;

  public DataModule_Companion_RetrofitCommonFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in the order client, URL, Moshi, so a failure in an earlier one stops
    // the later ones from being built.
    return retrofitCommon(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get());
  }

  public static DataModule_Companion_RetrofitCommonFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider) {
    return new DataModule_Companion_RetrofitCommonFactory(clientProvider, baseUrlProvider, moshiProvider);
  }

  public static Retrofit retrofitCommon(OkHttpClient client, String baseUrl, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.retrofitCommon(client, baseUrl, moshi));
  }
}
