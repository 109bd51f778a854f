/*
 * Wraps the transition Glide reports in a final field. A null transition, which Glide's callback
 * allows, is stored as given.
 */
package transition;

import com.bumptech.glide.request.transition.Transition;

/**
 * 资源就绪时 Glide 给出的过渡动画
 */
public class ResourceTransition {
    private final Transition<? super Object> transition;

    public ResourceTransition(Transition<? super Object> transition) {
        this.transition = transition;
    }
}
