/*
 * Supplies ForgotPasswordUseCase objects to Dagger through its Factory interface. The constructor
 * stores three providers. Each get call resolves all three through provideInstance and constructs
 * a new use case, so this class keeps no instance of its own. The static create and new methods
 * let injection code build either the factory or the use case without an instance of this class.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
    // Stored unresolved, so it is queried anew on each get call.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public ForgotPasswordUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                         Provider<PostExecutionThread> postExecutionThreadProvider,
                                         Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public ForgotPasswordUseCase get() {
        // Delegates to the static helper, so get and provideInstance build objects the same way.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ForgotPasswordUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Arguments are evaluated left to right, so the executor provider is queried first and the
        // repository provider last.
        return new ForgotPasswordUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static ForgotPasswordUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new ForgotPasswordUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static ForgotPasswordUseCase newForgotPasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Skips the providers entirely and passes the three given values straight to the
        // constructor.
        return new ForgotPasswordUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
