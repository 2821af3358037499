/*
 * Supplies GetAccountInfoUseCase objects to Dagger through its Factory interface. The factory
 * holds three providers and, on each get call, resolves them and constructs a new use case. This
 * class caches nothing. The static create method builds the factory, and the static new method
 * builds the use case from dependencies already in hand.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class GetAccountInfoUseCase_Factory implements Factory<GetAccountInfoUseCase> {
    // Not resolved until get runs, so each call asks the provider again.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public GetAccountInfoUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                         Provider<PostExecutionThread> postExecutionThreadProvider,
                                         Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public GetAccountInfoUseCase get() {
        // Every call yields a new use case; any sharing depends on how these providers are scoped
        // elsewhere.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetAccountInfoUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Left-to-right evaluation resolves the executor first, then the post-execution thread,
        // then the repository.
        return new GetAccountInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static GetAccountInfoUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Stores the providers unresolved; construction of the use case is deferred to get.
        return new GetAccountInfoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GetAccountInfoUseCase newGetAccountInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Takes resolved dependencies directly and calls the constructor once.
        return new GetAccountInfoUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
