/*
 * Supplies GenerateSignUpTacUseCase objects to Dagger through its Factory interface. The three
 * providers are kept as fields. Each get call resolves all of them and constructs a new use case,
 * so every call produces a separate object. Static helpers build the factory from providers, or
 * build the use case from already-resolved dependencies.
 */
package com.welvilor.domain.usecases.account;

import com.welvilor.domain.executor.PostExecutionThread;
import com.welvilor.domain.executor.ThreadExecutor;
import com.welvilor.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings( {"unchecked", "rawtypes"} )
public final class GenerateSignUpTacUseCase_Factory implements Factory<GenerateSignUpTacUseCase> {
    // Kept as a provider so that resolution happens at each get call rather than at construction.
    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<AccountRepository> accountRepositoryProvider;

    public GenerateSignUpTacUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                            Provider<PostExecutionThread> postExecutionThreadProvider,
                                            Provider<AccountRepository> accountRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public GenerateSignUpTacUseCase get() {
        // No caching: two calls return two distinct use cases unless the providers are wrapped
        // elsewhere.
        return provideInstance(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GenerateSignUpTacUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Providers are resolved in Java's left-to-right argument order: executor, post-execution
        // thread, then repository.
        return new GenerateSignUpTacUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), accountRepositoryProvider.get());
    }

    public static GenerateSignUpTacUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AccountRepository> accountRepositoryProvider) {
        // Only wraps the providers; nothing is resolved until get is called.
        return new GenerateSignUpTacUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, accountRepositoryProvider);
    }

    public static GenerateSignUpTacUseCase newGenerateSignUpTacUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AccountRepository accountRepository) {
        // Builds the use case from the three given values with no provider lookups.
        return new GenerateSignUpTacUseCase(threadExecutor, postExecutionThread, accountRepository);
    }
}
