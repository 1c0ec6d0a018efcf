// Stand-in for bubblepagerindicator (com.shuhart.bubblepagerindicator): tells the indicator how many pages there are and which one a pager position shows.
package com.shuhart.bubblepagerindicator;

public interface ViewPagerProvider {

    int getRealCount();

    int getRealPosition(int position);
}
