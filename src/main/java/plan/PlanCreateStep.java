package plan;

/** The steps of creating a reading plan, in the order the screen goes through them. */
public enum PlanCreateStep {
    SELECT_BOOK,
    CHAPTERS_OF_DAY,
    SUMMARY
}
