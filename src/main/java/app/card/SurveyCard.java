package app.card;

/**
 * Server card that runs a question survey. The completed step count and the finished flag come
 * from the locally stored partial answers (see setScore and setFinished); the shown result comes
 * from getScore, which subclasses read from the card data.
 */
public abstract class SurveyCard extends CardBase implements CatSurvey {

	private int completedSteps;
	private boolean finished;

	public SurveyCard(final cards.Card card) {
		super(card);
	}

	/**
	 * Stores the number of answered questions, as counted from the partial answers.
	 */
	@Override
	public void setScore(final int score) {
		this.completedSteps = score;
	}

	@Override
	public void setFinished(final boolean finished) {
		this.finished = finished;
	}

	/**
	 * The answered question count set by setScore, unless a subclass reads it from its data.
	 */
	@Override
	public int getScore() {
		return completedSteps;
	}

	public int getCompletedSteps() {
		return completedSteps;
	}

	public int getTotalSteps() {
		return getQuestions().size();
	}

	/**
	 * The step shown once the survey is done: its score.
	 */
	public int getCurrentStep() {
		return getScore();
	}

	/**
	 * A survey with no partial answers left and a valid result shows that result and may be
	 * dismissed.
	 */
	@Override
	public boolean isDismissible() {
		return finished && isValid();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		final SurveyCard that = (SurveyCard) o;
		return completedSteps == that.completedSteps && finished == that.finished;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + completedSteps;
		result = 31 * result + (finished ? 1 : 0);
		return result;
	}
}
