/*
 * Dagger factory for SharingPermission. It keeps a provider of UserRepository, and on each get()
 * it resolves the repository and builds a new SharingPermission from it.
 */
package app.core;

import com.welnemex.android.util.SharingPermission;
import com.welnemex.repository.user.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingPermissionFactory implements Factory<SharingPermission> {
  private final Provider<UserRepository> repositoryProvider;

  public SharingPermissionFactory(Provider<UserRepository> repositoryProvider1) {
    repositoryProvider = repositoryProvider1;
  }

  public static SharingPermissionFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new SharingPermissionFactory(repositoryProvider);
  }

  public static SharingPermission provideSharingPermission(UserRepository repository) {
    return new SharingPermission(repository);
  }

  @Override
  public SharingPermission get() {
    // The repository is fetched from its provider on every call, not when the factory is built, so
    // the provider decides whether instances are shared.
    return provideSharingPermission(repositoryProvider.get());
  }
}
