/*
 * Combines InterceptRule instances into one EventInterceptor whose intercept reports true when any
 * rule matches the message. The only rule is a FilterRule that the constructor creates and hands
 * this chain.
 */
package app.monitor3;

import q1.FilterRule;
import r1.EventMessage;
import r1.InterceptRule;
import r1.EventInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 拦截器链
 */
public class InterceptorChain implements EventInterceptor {

    private List rules = new ArrayList();

    public InterceptorChain() {
        rules.add(new FilterRule(this));
    }

    @Override
    public boolean intercept(EventMessage message) {
        boolean result = false;
        // Returns false for an empty rule list; otherwise result stays true from the first match
        // onward.
        for (Iterator iterator = rules.iterator(); iterator.hasNext(); ) {
            InterceptRule filter = (InterceptRule) iterator.next();
            // once a rule has matched, the remaining rules are not evaluated
            if (result || filter.matches(message)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void init() {

    }
}
