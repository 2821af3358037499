/*
 * Supplies LogoutUseCase objects to Dagger through its Factory interface. The constructor captures
 * three providers. Each get call resolves all three and builds a new use case, so instances are
 * not shared through this class. Static helpers build the factory from providers, or the use case
 * from resolved dependencies.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
    // Kept unresolved, so the executor is fetched again at every get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public LogoutUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider,
                                 Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public LogoutUseCase get() {
        // A fresh use case is created on every call through the shared static path.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static LogoutUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Left-to-right argument evaluation fixes the resolution order: executor, post-execution
        // thread, repository.
        return new LogoutUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static LogoutUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Only stores the providers; no dependency is resolved here.
        return new LogoutUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static LogoutUseCase newLogoutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Passes the given values straight to the constructor without using any provider.
        return new LogoutUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
