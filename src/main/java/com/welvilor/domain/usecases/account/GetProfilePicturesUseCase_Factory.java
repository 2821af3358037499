/*
 * Supplies GetProfilePicturesUseCase objects to Dagger through its Factory interface. The factory
 * keeps three providers and, on every get call, resolves all of them and constructs a new use
 * case, so this class holds no cached instance. The static create method builds the factory, and
 * the static new method constructs the use case from dependencies that are already resolved.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class GetProfilePicturesUseCase_Factory implements Factory<GetProfilePicturesUseCase> {
    // Remains a provider, so it is resolved freshly on each get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public GetProfilePicturesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                             Provider<PostExecutionThread> postExecutionThreadProvider,
                                             Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public GetProfilePicturesUseCase get() {
        // Each call constructs a separate use case; nothing here reuses an earlier one.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetProfilePicturesUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Arguments are resolved left to right: executor, post-execution thread, then repository.
        return new GetProfilePicturesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static GetProfilePicturesUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Keeps the providers unresolved until get is invoked.
        return new GetProfilePicturesUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetProfilePicturesUseCase newGetProfilePicturesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Uses resolved values directly, with one constructor call and no provider lookups.
        return new GetProfilePicturesUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
