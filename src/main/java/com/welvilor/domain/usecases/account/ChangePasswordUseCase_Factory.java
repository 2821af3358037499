/*
 * Supplies ChangePasswordUseCase objects to Dagger through its Factory interface. The three
 * providers are stored once. Every get call resolves all three and builds a fresh use case, so
 * nothing is cached here. Callers that already hold resolved dependencies can skip the providers
 * and use the static constructor helper.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
    // Held unresolved, so the executor is looked up again on each get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public ChangePasswordUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                         Provider<PostExecutionThread> postExecutionThreadProvider,
                                         Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public ChangePasswordUseCase get() {
        // Returns a new instance on every call; any scoping must come from whatever wraps this
        // factory.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ChangePasswordUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Java evaluates arguments left to right, so the providers are resolved in order:
        // executor, post-execution thread, then repository.
        return new ChangePasswordUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static ChangePasswordUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new ChangePasswordUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ChangePasswordUseCase newChangePasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Builds the use case directly from values already in hand, with no provider lookups.
        return new ChangePasswordUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
