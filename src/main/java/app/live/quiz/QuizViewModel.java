/*
 * View model bound to the Application that keeps the given quiz manager and creates its own
 * EventLiveData, both set once at construction.
 */
package app.live.quiz;

import app.sheet.ApplicationViewModel;

import android.app.Application;

import app.common.viewmodel.EventLiveData;

import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl;

public final class QuizViewModel extends ApplicationViewModel {
   public final QuizManagerImpl repository;
   public final EventLiveData eventFlow;

   public QuizViewModel(Application application, QuizManagerImpl quizManager) {
      super(application);
      this.repository = quizManager;
      this.eventFlow = new EventLiveData();
   }
}
