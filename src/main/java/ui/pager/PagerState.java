/*
 * An abstract holder for a pager's page count and current page, with a getter and setter for each
 * that subclasses implement.
 */
package ui.pager;

public abstract class PagerState {
  public abstract int getPageCount();

  public abstract int getCurrentPage();

  public abstract void setPageCount(int value);

  public abstract void setCurrentPage(int value);
}
