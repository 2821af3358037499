/*
 * Supplies FeedbackPresenter objects through Dagger's Factory interface by combining three
 * use-case providers: feedback retrieval, feedback sending and receipt details. The constructor
 * only stores the providers. get() forwards them to provideInstance, which resolves each one and
 * passes the three results into a new presenter. create wraps providers into a factory, while
 * newFeedbackPresenter takes use cases that are already built and skips providers altogether.
 */
package com.welvilor.presentation.activities.feedback.mvp;

import com.welvilor.domain.usecases.member.GetFeedbackUseCase;
import com.welvilor.domain.usecases.member.SendFeedbackUseCase;
import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider;

  /**
   * Keeps the providers as given, without calling get() on any of them, so building the factory
   * costs nothing until a presenter is requested.
   */
  public FeedbackPresenter_Factory(
      Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    this.getFeedbackUseCaseProvider = getFeedbackUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.getReceiptDetailsUseCaseProvider = getReceiptDetailsUseCaseProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each call yields a distinct presenter. Whether the presenters share use cases depends only
    // on what the providers return.
    return provideInstance(
        getFeedbackUseCaseProvider, sendFeedbackUseCaseProvider, getReceiptDetailsUseCaseProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    // Providers are resolved left to right in Java argument order, feedback first and receipt
    // details last. If one throws, the later ones are never asked and no presenter is built.
    return new FeedbackPresenter(
        getFeedbackUseCaseProvider.get(),
        sendFeedbackUseCaseProvider.get(),
        getReceiptDetailsUseCaseProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<GetFeedbackUseCase> getFeedbackUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<GetReceiptDetailsUseCase> getReceiptDetailsUseCaseProvider) {
    return new FeedbackPresenter_Factory(
        getFeedbackUseCaseProvider, sendFeedbackUseCaseProvider, getReceiptDetailsUseCaseProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(
      GetFeedbackUseCase getFeedbackUseCase,
      SendFeedbackUseCase sendFeedbackUseCase,
      GetReceiptDetailsUseCase getReceiptDetailsUseCase) {
    return new FeedbackPresenter(
        getFeedbackUseCase, sendFeedbackUseCase, getReceiptDetailsUseCase);
  }
}
