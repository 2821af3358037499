/*
 * Supplies GetAccountProfileUseCase objects to Dagger through its Factory interface. Three
 * providers are captured at construction. Each get call resolves them and builds a new use case,
 * so repeated calls never return the same object from here. The static helpers create a factory
 * from providers, or create the use case from already-resolved values.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class GetAccountProfileUseCase_Factory implements Factory<GetAccountProfileUseCase> {
    // Held as a provider, so the executor is obtained again at every get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public GetAccountProfileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider,
                                            Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public GetAccountProfileUseCase get() {
        // Routes through provideInstance, keeping a single construction path for instance and
        // static callers.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetAccountProfileUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Java evaluates arguments left to right: the executor, then the post-execution thread,
        // then the repository.
        return new GetAccountProfileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static GetAccountProfileUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Wraps the providers without resolving them.
        return new GetAccountProfileUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetAccountProfileUseCase newGetAccountProfileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Constructs the use case straight from the given values; no provider is consulted.
        return new GetAccountProfileUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
