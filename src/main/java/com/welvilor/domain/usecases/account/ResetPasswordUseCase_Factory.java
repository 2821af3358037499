/*
 * Supplies ResetPasswordUseCase objects to Dagger through its Factory interface. Three providers
 * are held as fields. Each get call resolves them and constructs a new use case, so this class
 * never returns an earlier instance. The static create and new helpers build the factory from
 * providers, or the use case from already-resolved dependencies.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
    // Stored as a provider so the executor is obtained anew on each get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public ResetPasswordUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                        Provider<PostExecutionThread> postExecutionThreadProvider,
                                        Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public ResetPasswordUseCase get() {
        // Goes through provideInstance, so instance and static callers construct the use case
        // identically.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ResetPasswordUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Java resolves the providers in argument order: executor, post-execution thread, then
        // repository.
        return new ResetPasswordUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static ResetPasswordUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Builds the factory around the providers without resolving them.
        return new ResetPasswordUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ResetPasswordUseCase newResetPasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Constructs the use case directly from the three supplied values.
        return new ResetPasswordUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
