/*
 * Holds one cJ object and, on each call to a(byte[], byte[]), rewrites many of its word fields
 * through one long straight-line run of AND, OR, XOR and complement steps. There are no branches
 * or loops, so every call performs the same steps in the same order whatever the values are. Many
 * fields are read early as inputs and then reused as scratch or as results, so the meaning of a
 * field changes partway through the method. Results are XORed into existing fields, so each call
 * continues from whatever state the previous call, or any other holder of the same cJ, left
 * behind.
 */
package com.google.android.gms.c;

/**
 * Evaluates a fixed boolean circuit over the bitsliced words of the shared state.
 * The byte arrays passed in are not read or written.
 */
final class cW implements cK {
	/**
	 * The cJ whose fields every step reads and writes. It is the reference given to the
	 * constructor, not a copy, so results appear in the object the caller passed. The constructor
	 * does not reject null, so a null state makes the first field access in a(...) throw
	 * NullPointerException.
	 */
	private cJ a = null;

	/**
	 * Being private, this constructor is reachable from other classes only through the
	 * two-argument constructor below, which delegates to it.
	 */
	private cW(cJ state)
	{
		this.a = state;
	}

	/**
	 * The byte argument is never read: any value, including zero, builds the same object. Its only
	 * effect is a signature distinct from the private constructor.
	 */
	cW(cJ state, byte marker)
	{
		this(state);
	}

	/**
	 * Runs the circuit once and returns nothing: the outcome is the set of fields left changed in
	 * the state. Every step is bitwise, so bit i of each result depends only on bit i of its
	 * inputs, and each bit position acts as an independent copy of the circuit. A second call
	 * applies the circuit again to the first call's results; it does not repeat the first call's
	 * result.
	 */
	@Override
	public final void a(byte[] plaintext, byte[] encrypted)
	{
		// 0xFFFFFFFF ^ x is the bitwise complement of x, so every x & (0xFFFFFFFF ^ y) below means
		// x AND NOT y. Here b becomes (((A AND ao) ^ bJ) OR Q) AND NOT bu. Bit example: A=1, ao=1,
		// bJ=1, Q=0 and bu=0 give (1 ^ 1) OR 0 = 0, and 0 stays 0.
		this.a.b = (this.a.A & this.a.ao);
		// bJ is read here at its entry value. It is overwritten only at the later step that masks
		// it with A, so moving that step above this line would change b.
		this.a.b ^= this.a.bJ;
		this.a.b |= this.a.Q;
		this.a.b &= (0xFFFFFFFF ^ this.a.bu);
		// cv is A AND NOT e, flipped by Y. bO absorbs it and b absorbs the new bO. In hex,
		// A=0x0000FFFF and e=0x00FF00FF give A AND NOT e = 0x0000FF00.
		this.a.cv = (this.a.A & (0xFFFFFFFF ^ this.a.e));
		this.a.cv ^= this.a.Y;
		this.a.bO ^= this.a.cv;
		this.a.b ^= this.a.bO;
		// cz is rebuilt from its own entry value (A AND NOT cz) before it is flipped by cC, so
		// this line must stay ahead of every later overwrite of cz.
		this.a.cz = (this.a.A & (0xFFFFFFFF ^ this.a.cz));
		this.a.cz ^= this.a.cC;
		this.a.bI ^= this.a.cz;
		this.a.cs ^= this.a.bI;
		// bI is reused as scratch for (A AND NOT e) ^ ao. ao still holds its entry value here,
		// because it is not rewritten until the step that masks bI with NOT br.
		this.a.bI = (this.a.A & (0xFFFFFFFF ^ this.a.e));
		this.a.bI ^= this.a.ao;
		this.a.aW ^= this.a.bI;
		this.a.bS ^= this.a.aW;
		this.a.aW = (this.a.A & (0xFFFFFFFF ^ this.a.Y));
		this.a.S ^= this.a.aW;
		this.a.am ^= this.a.S;
		this.a.bJ = (this.a.A & this.a.bJ);
		this.a.bJ ^= this.a.cy;
		this.a.cm ^= this.a.bJ;
		this.a.bJ = (this.a.Q & this.a.bJ);
		this.a.bJ ^= this.a.at;
		this.a.cE ^= this.a.A;
		this.a.cE = (this.a.Q & (0xFFFFFFFF ^ this.a.cE));
		this.a.cE ^= this.a.bx;
		this.a.cE |= this.a.bu;
		this.a.cE ^= this.a.cm;
		// A chain of XOR updates. by, aX, aE and then f each absorb the previous result, so f ends
		// up flipped by the XOR of the entry values of bs, by, aX and aE.
		this.a.by ^= this.a.bs;
		this.a.aX ^= this.a.by;
		this.a.aE ^= this.a.aX;
		this.a.f ^= this.a.aE;
		// The OR, AND and masked forms of the new f and v are derived here and shared by many
		// later steps. Bit example v=0, f=1, L=0: aE = 1, aX = 1, by = 1 AND NOT 0 = 1, and then
		// aE = (1 AND NOT 0) ^ 1 = 0.
		this.a.aE = (this.a.v | this.a.f);
		this.a.aX = (this.a.L | this.a.aE);
		this.a.by = (this.a.aE & (0xFFFFFFFF ^ this.a.v));
		this.a.aE = (this.a.aE & (0xFFFFFFFF ^ this.a.L));
		this.a.aE ^= this.a.f;
		// bs now holds f AND v. L OR bs and bs AND NOT L are stored in several fields (cm, by, at,
		// bx, cy) because each copy is then changed in a different way.
		this.a.bs = (this.a.f & this.a.v);
		this.a.cm = (this.a.L | this.a.bs);
		this.a.cm ^= this.a.by;
		this.a.cj ^= this.a.cm;
		this.a.by = (this.a.L | this.a.bs);
		this.a.by ^= this.a.bs;
		this.a.bx = (this.a.bs & (0xFFFFFFFF ^ this.a.L));
		this.a.at = (this.a.L | this.a.bs);
		this.a.at = (this.a.D & this.a.at);
		// (bs AND NOT L) ^ bs equals bs AND L, and cy then becomes D AND NOT that value. Bit
		// example bs=1, L=1, D=1: the inner value is 1, so cy = 1 AND 0 = 0.
		this.a.cy = (this.a.bs & (0xFFFFFFFF ^ this.a.L));
		this.a.cy ^= this.a.bs;
		this.a.cy = (this.a.D & (0xFFFFFFFF ^ this.a.cy));
		// bs is reused as bY AND NOT f, the seed for a family of words built from H, f, bY and br.
		// X absorbs it and is then forced to one wherever br is one.
		this.a.bs = (this.a.bY & (0xFFFFFFFF ^ this.a.f));
		this.a.X ^= this.a.bs;
		this.a.X |= this.a.br;
		// S is (H AND NOT bs) ^ bs with br's bits cleared. Bit example H=1, bs=0, br=0: S = 1 ^ 0
		// = 1, which is kept because br is 0.
		this.a.S = (this.a.H & (0xFFFFFFFF ^ this.a.bs));
		this.a.S ^= this.a.bs;
		this.a.S = (this.a.S & (0xFFFFFFFF ^ this.a.br));
		this.a.aW = (this.a.H & (0xFFFFFFFF ^ this.a.bs));
		this.a.aW ^= this.a.f;
		this.a.X ^= this.a.aW;
		// aW gets the same H AND NOT bs it held two steps earlier, because that copy was consumed
		// by X. This copy waits until the XOR of bY and f flips it further down.
		this.a.aW = (this.a.H & (0xFFFFFFFF ^ this.a.bs));
		this.a.bI = (this.a.f | this.a.bs);
		this.a.ao = (this.a.bI & (0xFFFFFFFF ^ this.a.br));
		this.a.C ^= this.a.bI;
		// cz must read bI before the next line narrows bI by H. Swapping the two lines would give
		// cz = (H AND bI) ^ H instead.
		this.a.cz = (this.a.bI ^ this.a.H);
		this.a.bI = (this.a.H & this.a.bI);
		this.a.bI ^= this.a.bs;
		this.a.cC = (this.a.bI & (0xFFFFFFFF ^ this.a.br));
		// cv is (br OR bO) ^ cz, forced to one wherever Z is one, so in those bit positions cv no
		// longer depends on H, f or br.
		this.a.bO = (this.a.H & (0xFFFFFFFF ^ this.a.f));
		this.a.cv = (this.a.br | this.a.bO);
		this.a.cv ^= this.a.cz;
		this.a.cv |= this.a.Z;
		// cz becomes f ^ v. The following lines mix it with L, D and aG into aa, ck, aX, aE and
		// by.
		this.a.cz = (this.a.f ^ this.a.v);
		this.a.aa = (this.a.cz & (0xFFFFFFFF ^ this.a.L));
		this.a.aa ^= this.a.f;
		this.a.ck = (this.a.D & (0xFFFFFFFF ^ this.a.cz));
		this.a.ck ^= this.a.aE;
		this.a.ck = (this.a.aG & (0xFFFFFFFF ^ this.a.ck));
		this.a.aX ^= this.a.cz;
		this.a.aX = (this.a.D & (0xFFFFFFFF ^ this.a.aX));
		this.a.aX ^= this.a.aa;
		// aa is rebuilt from cz as before, but flipped by v instead of f. aE reads D AND NOT aa
		// before aa itself is replaced by the same expression a few lines later.
		this.a.aa = (this.a.cz & (0xFFFFFFFF ^ this.a.L));
		this.a.aa ^= this.a.v;
		this.a.aE = (this.a.D & (0xFFFFFFFF ^ this.a.aa));
		this.a.aE ^= this.a.f;
		this.a.aE = (this.a.aG & this.a.aE);
		this.a.aE ^= this.a.cj;
		this.a.aa = (this.a.D & (0xFFFFFFFF ^ this.a.aa));
		this.a.aa ^= this.a.by;
		this.a.aa = (this.a.aG & (0xFFFFFFFF ^ this.a.aa));
		this.a.by = (this.a.D & (0xFFFFFFFF ^ this.a.cz));
		this.a.by ^= this.a.cm;
		this.a.by = (this.a.aG & this.a.by);
		this.a.by ^= this.a.aX;
		// aX = br OR by must read by before the next line narrows by to by AND br. Bit example
		// br=0, by=1: aX = 1 and by becomes 0.
		this.a.aX = (this.a.br | this.a.by);
		this.a.by &= this.a.br;
		// bx, cy and ck chain by XOR, and then ck is split. Its br OR ck form reaches be through
		// cy, and its br AND ck form reaches ci.
		this.a.bx ^= this.a.cz;
		this.a.cy ^= this.a.bx;
		this.a.ck ^= this.a.cy;
		this.a.cy = (this.a.br | this.a.ck);
		this.a.cy ^= this.a.aE;
		this.a.be ^= this.a.cy;
		// cy is loaded with aP ^ be and is not written again until far below, where it flips cg in
		// the group driven by aV.
		this.a.cy = (this.a.aP ^ this.a.be);
		this.a.ck &= this.a.br;
		this.a.ck ^= this.a.aE;
		this.a.ci ^= this.a.ck;
		this.a.bp &= this.a.ci;
		this.a.bp ^= this.a.bB;
		this.a.P ^= this.a.bp;
		// g and cr both end as M AND NOT ci, and ag ends as M AND ci, the same as bB. The earlier
		// forms ci AND NOT g and ci AND NOT ag read the entry values of g and ag, so they must
		// come first.
		this.a.bp = (this.a.ci ^ this.a.M);
		this.a.bB = (this.a.M & this.a.ci);
		this.a.g = (this.a.ci & (0xFFFFFFFF ^ this.a.g));
		this.a.g ^= this.a.cr;
		this.a.aG ^= this.a.g;
		this.a.g = (this.a.M & (0xFFFFFFFF ^ this.a.ci));
		this.a.cr = (this.a.M & (0xFFFFFFFF ^ this.a.ci));
		this.a.ag = (this.a.ci & (0xFFFFFFFF ^ this.a.ag));
		this.a.ag ^= this.a.cq;
		this.a.F ^= this.a.ag;
		this.a.ag = (this.a.M & this.a.ci);
		this.a.aF &= (0xFFFFFFFF ^ this.a.ci);
		this.a.aF ^= this.a.cq;
		this.a.aF ^= this.a.bY;
		this.a.at ^= this.a.bx;
		this.a.aa ^= this.a.at;
		this.a.aX ^= this.a.aa;
		this.a.I ^= this.a.aX;
		this.a.bS &= this.a.I;
		this.a.bS ^= this.a.aq;
		this.a.cf ^= this.a.bS;
		this.a.cs &= this.a.I;
		this.a.cs ^= this.a.cE;
		this.a.h ^= this.a.cs;
		this.a.am = (this.a.I & (0xFFFFFFFF ^ this.a.am));
		this.a.am ^= this.a.aw;
		this.a.V ^= this.a.am;
		// Four fields receive the same V AND F. Each is later combined with a different word: am
		// with bZ, aw with cl, cs with aW and cE with N. Sharing one field would lose three of
		// those combinations.
		this.a.am = (this.a.V & this.a.F);
		this.a.aw = (this.a.V & this.a.F);
		this.a.cs = (this.a.V & this.a.F);
		this.a.cE = (this.a.V & this.a.F);
		this.a.bJ = (this.a.I & (0xFFFFFFFF ^ this.a.bJ));
		this.a.bJ ^= this.a.b;
		this.a.v ^= this.a.bJ;
		this.a.bJ = (this.a.aG | this.a.v);
		// by absorbs aa and flips bT. bT then gates a large family of updates, most of which are
		// later forced to one or zero by c.
		this.a.by ^= this.a.aa;
		this.a.bT ^= this.a.by;
		// Bit example for ai with bT=1, aT=1, c=0, new bk=1 and ai=0: 0 AND 1 = 0, then ^ 1 = 1,
		// which is kept because c is 0, and then 1 ^ 1 = 0.
		this.a.bk &= this.a.bT;
		this.a.bk ^= this.a.cp;
		this.a.ai &= this.a.bT;
		this.a.ai ^= this.a.aT;
		this.a.ai &= (0xFFFFFFFF ^ this.a.c);
		this.a.ai ^= this.a.bk;
		this.a.bk = (this.a.bT & (0xFFFFFFFF ^ this.a.aD));
		this.a.bk ^= this.a.ct;
		this.a.bk |= this.a.c;
		this.a.ct = (this.a.bT & (0xFFFFFFFF ^ this.a.bM));
		this.a.ct ^= this.a.t;
		this.a.ct |= this.a.c;
		this.a.aQ = (this.a.bT & (0xFFFFFFFF ^ this.a.aQ));
		this.a.aQ ^= this.a.bM;
		this.a.aQ &= this.a.c;
		this.a.ae &= this.a.bT;
		this.a.ae ^= this.a.O;
		// cp becomes (cp OR bT) ^ aD, and bk and aQ absorb this new cp. The earlier bk step used
		// cp as it was on entry.
		this.a.cp |= this.a.bT;
		this.a.cp ^= this.a.aD;
		this.a.bk ^= this.a.cp;
		this.a.aQ ^= this.a.cp;
		this.a.aY ^= this.a.bT;
		this.a.ct ^= this.a.aY;
		this.a.cl &= this.a.bT;
		this.a.cl ^= this.a.aT;
		this.a.cl |= this.a.c;
		this.a.cl ^= this.a.ae;
		this.a.ae = (this.a.t & (0xFFFFFFFF ^ this.a.bT));
		this.a.ae |= this.a.c;
		this.a.aT = (this.a.bT & (0xFFFFFFFF ^ this.a.aT));
		this.a.aT ^= this.a.aR;
		this.a.ae ^= this.a.aT;
		this.a.aT = (this.a.bT & (0xFFFFFFFF ^ this.a.y));
		this.a.aT ^= this.a.au;
		this.a.aT &= (0xFFFFFFFF ^ this.a.c);
		this.a.t ^= this.a.bT;
		this.a.aT ^= this.a.t;
		this.a.bG = (this.a.bT & (0xFFFFFFFF ^ this.a.bG));
		this.a.bG ^= this.a.cc;
		this.a.bG |= this.a.c;
		this.a.cB &= this.a.bT;
		this.a.cB ^= this.a.cD;
		this.a.bG ^= this.a.cB;
		// H, f, bY and br are combined again. cB and cD start as H AND NOT f, and t, au and bs all
		// start as H AND NOT (bY OR f), each then changed in its own way.
		this.a.cB = (this.a.H & (0xFFFFFFFF ^ this.a.f));
		this.a.cD = (this.a.H & (0xFFFFFFFF ^ this.a.f));
		this.a.cD ^= this.a.bs;
		this.a.cD &= (0xFFFFFFFF ^ this.a.br);
		this.a.cc = (this.a.bY | this.a.f);
		this.a.t = (this.a.H & (0xFFFFFFFF ^ this.a.cc));
		this.a.au = (this.a.H & (0xFFFFFFFF ^ this.a.cc));
		this.a.au ^= this.a.bs;
		this.a.bs = (this.a.H & (0xFFFFFFFF ^ this.a.cc));
		this.a.bs ^= this.a.cc;
		this.a.cc = (this.a.bY & this.a.f);
		this.a.aR = (this.a.f & (0xFFFFFFFF ^ this.a.bY));
		this.a.cD ^= this.a.aR;
		this.a.cD |= this.a.Z;
		this.a.cD ^= this.a.X;
		// X becomes br AND NOT ((H AND NOT aR) ^ aR), flipped by bO and forced to one by Z. With
		// H=0, aR=1 and br=1 the inner value is 1, so X reduces to bO OR Z.
		this.a.X = (this.a.H & (0xFFFFFFFF ^ this.a.aR));
		this.a.X ^= this.a.aR;
		this.a.X = (this.a.br & (0xFFFFFFFF ^ this.a.X));
		this.a.X ^= this.a.bO;
		this.a.X |= this.a.Z;
		// f AND NOT aR equals f AND bY, since aR is f AND NOT bY.
		this.a.bO = (this.a.f & (0xFFFFFFFF ^ this.a.aR));
		this.a.aY = (this.a.br | this.a.bO);
		this.a.aN ^= this.a.bO;
		this.a.cv ^= this.a.aN;
		// (H AND aR) ^ aR equals aR AND NOT H. It seeds cp, ao, bO and aY.
		this.a.aN = (this.a.H & this.a.aR);
		this.a.aN ^= this.a.aR;
		this.a.cp = (this.a.aN & this.a.br);
		this.a.cp ^= this.a.bO;
		this.a.cp |= this.a.Z;
		this.a.ao ^= this.a.aN;
		this.a.ao |= this.a.Z;
		this.a.bO = (this.a.br | this.a.aN);
		this.a.bO ^= this.a.bI;
		this.a.cp ^= this.a.bO;
		this.a.aY ^= this.a.aN;
		this.a.aY &= (0xFFFFFFFF ^ this.a.Z);
		// aN becomes bY ^ f and keeps that value until the last line of the method. In between it
		// flips aW, t, cB and S. H is never written in this method, so every H-based step sees the
		// same H.
		this.a.aN = (this.a.bY ^ this.a.f);
		this.a.aW ^= this.a.aN;
		this.a.aW &= (0xFFFFFFFF ^ this.a.br);
		this.a.aW ^= this.a.bs;
		this.a.aY ^= this.a.aW;
		this.a.aY = (this.a.bt & (0xFFFFFFFF ^ this.a.aY));
		this.a.aY ^= this.a.cp;
		this.a.bF ^= this.a.aY;
		this.a.aY = (this.a.A & this.a.bF);
		this.a.aY &= (0xFFFFFFFF ^ this.a.I);
		this.a.aY |= this.a.bb;
		this.a.cp = (this.a.k ^ this.a.bF);
		this.a.aW = (this.a.A & this.a.cp);
		this.a.bs = (this.a.cp ^ this.a.A);
		this.a.bO = (this.a.k & (0xFFFFFFFF ^ this.a.bF));
		this.a.bI = (this.a.A & this.a.bO);
		this.a.bI = (this.a.k ^ this.a.bI);
		this.a.aD = (this.a.bI | this.a.I);
		this.a.aD = (this.a.k ^ this.a.aD);
		this.a.aD |= this.a.bb;
		// bM is set to A AND bO and read twice as I AND NOT bM before the I AND bM step replaces
		// it. Both reads must stay above that replacement.
		this.a.bM = (this.a.A & this.a.bO);
		this.a.by = (this.a.I & (0xFFFFFFFF ^ this.a.bM));
		this.a.by = (this.a.k ^ this.a.by);
		this.a.aa = (this.a.I & (0xFFFFFFFF ^ this.a.bM));
		this.a.aa = (this.a.cp ^ this.a.aa);
		this.a.bM = (this.a.I & this.a.bM);
		this.a.bM = (this.a.A ^ this.a.bM);
		this.a.bM &= (0xFFFFFFFF ^ this.a.bb);
		this.a.bM = (this.a.aa ^ this.a.bM);
		this.a.aa = (this.a.A & (0xFFFFFFFF ^ this.a.bO));
		this.a.aa = (this.a.bF ^ this.a.aa);
		// (A AND NOT bF) ^ bF equals A OR bF. bS takes this with I's bits cleared, flipped by A
		// and forced to one by bb.
		this.a.b = (this.a.A & (0xFFFFFFFF ^ this.a.bF));
		this.a.b = (this.a.bF ^ this.a.b);
		this.a.bS = (this.a.b & (0xFFFFFFFF ^ this.a.I));
		this.a.bS = (this.a.A ^ this.a.bS);
		this.a.bS |= this.a.bb;
		this.a.b = (this.a.b & (0xFFFFFFFF ^ this.a.I));
		// ct is rebuilt as (bF AND NOT ct) ^ aQ and folded into L. L and h then produce ct, aQ,
		// aq, aX, at, bx and cq, which the D-driven block near the end reuses.
		this.a.ct = (this.a.bF & (0xFFFFFFFF ^ this.a.ct));
		this.a.ct = (this.a.aQ ^ this.a.ct);
		this.a.L = (this.a.ct ^ this.a.L);
		this.a.ct = (this.a.h ^ this.a.L);
		this.a.aQ = (this.a.h & this.a.L);
		this.a.aq = (this.a.L & (0xFFFFFFFF ^ this.a.aQ));
		this.a.aX = (this.a.L & (0xFFFFFFFF ^ this.a.h));
		this.a.at = (this.a.h | this.a.L);
		this.a.bx = (this.a.at & (0xFFFFFFFF ^ this.a.L));
		this.a.cq = (this.a.h & (0xFFFFFFFF ^ this.a.L));
		this.a.cl = (this.a.bF & (0xFFFFFFFF ^ this.a.cl));
		this.a.cl = (this.a.bk ^ this.a.cl);
		this.a.aL = (this.a.cl ^ this.a.aL);
		this.a.cl = (this.a.bF & this.a.k);
		this.a.cl = (this.a.A & this.a.cl);
		this.a.cl = (this.a.bO ^ this.a.cl);
		this.a.cl = (this.a.I & this.a.cl);
		this.a.bk = (this.a.k | this.a.bF);
		this.a.ck = (this.a.A & (0xFFFFFFFF ^ this.a.bk));
		this.a.ck = (this.a.bO ^ this.a.ck);
		this.a.ck &= (0xFFFFFFFF ^ this.a.I);
		this.a.bO = (this.a.bk ^ this.a.A);
		this.a.cl = (this.a.bO ^ this.a.cl);
		this.a.aD = (this.a.cl ^ this.a.aD);
		this.a.aW = (this.a.bk ^ this.a.aW);
		this.a.aW |= this.a.I;
		this.a.aW = (this.a.bI ^ this.a.aW);
		this.a.ai = (this.a.bF & (0xFFFFFFFF ^ this.a.ai));
		this.a.ai = (this.a.bG ^ this.a.ai);
		this.a.ap = (this.a.ai ^ this.a.ap);
		this.a.ai = (this.a.A & (0xFFFFFFFF ^ this.a.bF));
		this.a.ai = (this.a.I & (0xFFFFFFFF ^ this.a.ai));
		// bG runs a seven-step chain ending in an XOR into bE. AND, OR and XOR do not distribute
		// over one another in this order, so the steps cannot be regrouped.
		this.a.bG = (this.a.A & this.a.bF);
		this.a.bG = (this.a.cp ^ this.a.bG);
		this.a.bG |= this.a.I;
		this.a.bG = (this.a.k ^ this.a.bG);
		this.a.bG &= (0xFFFFFFFF ^ this.a.bb);
		this.a.bG = (this.a.aW ^ this.a.bG);
		this.a.bG = (this.a.c & (0xFFFFFFFF ^ this.a.bG));
		this.a.bG = (this.a.aD ^ this.a.bG);
		this.a.bE = (this.a.bG ^ this.a.bE);
		this.a.aT = (this.a.bF & (0xFFFFFFFF ^ this.a.aT));
		this.a.aT = (this.a.ae ^ this.a.aT);
		this.a.p = (this.a.aT ^ this.a.p);
		this.a.aT = (this.a.bF & (0xFFFFFFFF ^ this.a.k));
		this.a.ae = (this.a.bF & (0xFFFFFFFF ^ this.a.aT));
		this.a.ae = (this.a.I & (0xFFFFFFFF ^ this.a.ae));
		this.a.ae |= this.a.bb;
		this.a.ae = (this.a.by ^ this.a.ae);
		this.a.ae = (this.a.c & (0xFFFFFFFF ^ this.a.ae));
		// b combines aT with the I-cleared b, is forced to one by bb, flipped by ck, kept where c
		// is one, flipped by bM, and folded into N.
		this.a.b = (this.a.aT ^ this.a.b);
		this.a.b |= this.a.bb;
		this.a.b = (this.a.ck ^ this.a.b);
		this.a.b = (this.a.c & this.a.b);
		this.a.b = (this.a.bM ^ this.a.b);
		this.a.N = (this.a.b ^ this.a.N);
		this.a.b = (this.a.N & this.a.F);
		this.a.bM = (this.a.V & this.a.b);
		this.a.bM = (this.a.N ^ this.a.bM);
		this.a.bM = (this.a.aL & (0xFFFFFFFF ^ this.a.bM));
		this.a.ck = (this.a.V & this.a.b);
		this.a.by = (this.a.V & (0xFFFFFFFF ^ this.a.N));
		this.a.by = (this.a.F ^ this.a.by);
		this.a.by |= this.a.aL;
		// h AND NOT (N AND h) equals h AND NOT N.
		this.a.bG = (this.a.N & this.a.h);
		this.a.aD = (this.a.h & (0xFFFFFFFF ^ this.a.bG));
		this.a.cE = (this.a.N ^ this.a.cE);
		this.a.aW = (this.a.V & (0xFFFFFFFF ^ this.a.N));
		this.a.cp = (this.a.N & (0xFFFFFFFF ^ this.a.h));
		// Bit example F=1, N=0, V=0, aL=1: cl = 1 and V AND NOT 1 = 0, so bO = 0 ^ F = 1, which is
		// kept by aL and then XORed with N to give 1.
		this.a.cl = (this.a.F ^ this.a.N);
		this.a.bO = (this.a.V & (0xFFFFFFFF ^ this.a.cl));
		this.a.bO = (this.a.F ^ this.a.bO);
		this.a.bO = (this.a.aL & this.a.bO);
		this.a.bO = (this.a.N ^ this.a.bO);
		this.a.aE = (this.a.V & (0xFFFFFFFF ^ this.a.cl));
		this.a.aE = (this.a.b ^ this.a.aE);
		this.a.aE &= (0xFFFFFFFF ^ this.a.aL);
		this.a.cz = (this.a.V & this.a.cl);
		this.a.cm = (this.a.V & this.a.cl);
		this.a.aw = (this.a.cl ^ this.a.aw);
		this.a.aw &= (0xFFFFFFFF ^ this.a.aL);
		this.a.cj = (this.a.V & (0xFFFFFFFF ^ this.a.cl));
		this.a.cu = (this.a.N & this.a.p);
		this.a.cA = (this.a.F | this.a.N);
		this.a.aW = (this.a.cA ^ this.a.aW);
		this.a.bh = (this.a.aW | this.a.aL);
		this.a.bh = (this.a.cm ^ this.a.bh);
		this.a.bM = (this.a.aW ^ this.a.bM);
		this.a.cA = (this.a.V & (0xFFFFFFFF ^ this.a.cA));
		this.a.cA = (this.a.b ^ this.a.cA);
		this.a.aw = (this.a.cA ^ this.a.aw);
		this.a.cA = (this.a.aL & this.a.cA);
		this.a.b = (this.a.h & (0xFFFFFFFF ^ this.a.N));
		this.a.aW = (this.a.F & (0xFFFFFFFF ^ this.a.N));
		this.a.cz = (this.a.aW ^ this.a.cz);
		this.a.by = (this.a.cz ^ this.a.by);
		this.a.cz = (this.a.aW | this.a.aL);
		this.a.cw = (this.a.V & (0xFFFFFFFF ^ this.a.aW));
		this.a.cs = (this.a.aW ^ this.a.cs);
		this.a.aV = (this.a.cs & (0xFFFFFFFF ^ this.a.aL));
		this.a.aV = (this.a.cE ^ this.a.aV);
		this.a.cs = (this.a.cs & (0xFFFFFFFF ^ this.a.aL));
		this.a.cs = (this.a.F ^ this.a.cs);
		// aW was F AND NOT N, so aW OR N equals F OR N. ch, cj and cm are built from it.
		this.a.aW = (this.a.aW | this.a.N);
		this.a.ch = (this.a.V & this.a.aW);
		this.a.ch = (this.a.ch & (0xFFFFFFFF ^ this.a.aL));
		this.a.cj = (this.a.aW ^ this.a.cj);
		this.a.cj = (this.a.aL & this.a.cj);
		this.a.cj = (this.a.cm ^ this.a.cj);
		this.a.cm = (this.a.V & this.a.aW);
		this.a.cm = (this.a.aW ^ this.a.cm);
		this.a.cm = (this.a.cm & (0xFFFFFFFF ^ this.a.aL));
		this.a.cm = (this.a.cE ^ this.a.cm);
		this.a.cE = (this.a.N | this.a.h);
		this.a.aW = (this.a.cE & (0xFFFFFFFF ^ this.a.h));
		this.a.bj = (this.a.p | this.a.aW);
		// bZ = N AND NOT F. am still holds V AND F from above, so it becomes (N AND NOT F) ^ (V
		// AND F) before its aL masking.
		this.a.bZ = (this.a.N & (0xFFFFFFFF ^ this.a.F));
		this.a.ck = (this.a.bZ ^ this.a.ck);
		this.a.cA = (this.a.ck ^ this.a.cA);
		this.a.ck = (this.a.ck & (0xFFFFFFFF ^ this.a.aL));
		this.a.ck = (this.a.N ^ this.a.ck);
		this.a.cw = (this.a.bZ ^ this.a.cw);
		this.a.cz = (this.a.cw ^ this.a.cz);
		this.a.cw = (this.a.V & this.a.bZ);
		this.a.cw = (this.a.cl ^ this.a.cw);
		this.a.ch = (this.a.cw ^ this.a.ch);
		this.a.am = (this.a.bZ ^ this.a.am);
		this.a.cw = (this.a.am & (0xFFFFFFFF ^ this.a.aL));
		this.a.cw = (this.a.bZ ^ this.a.cw);
		this.a.am = (this.a.am & (0xFFFFFFFF ^ this.a.aL));
		this.a.am = (this.a.V ^ this.a.am);
		this.a.bZ = (this.a.N ^ this.a.h);
		this.a.cl = (this.a.A & this.a.aT);
		this.a.ai = (this.a.cl ^ this.a.ai);
		this.a.ai = (this.a.ai & (0xFFFFFFFF ^ this.a.bb));
		this.a.cl = (this.a.I & (0xFFFFFFFF ^ this.a.aT));
		this.a.cl = (this.a.bs ^ this.a.cl);
		this.a.ai = (this.a.cl ^ this.a.ai);
		this.a.ae = (this.a.ai ^ this.a.ae);
		this.a.ae = (this.a.ae ^ this.a.H);
		this.a.aT = (this.a.A & (0xFFFFFFFF ^ this.a.aT));
		this.a.aT = (this.a.bk ^ this.a.aT);
		this.a.bk = (this.a.I & (0xFFFFFFFF ^ this.a.aT));
		this.a.bk = (this.a.aa ^ this.a.bk);
		this.a.bS = (this.a.bk ^ this.a.bS);
		this.a.bS = (this.a.c & (0xFFFFFFFF ^ this.a.bS));
		this.a.aT = (this.a.I & this.a.aT);
		this.a.aT = (this.a.bI ^ this.a.aT);
		this.a.aY = (this.a.aT ^ this.a.aY);
		this.a.bS = (this.a.aY ^ this.a.bS);
		// T is flipped by bS. bS and aY then both hold h AND T, and T acts mostly as a mask in the
		// D-driven block.
		this.a.T = (this.a.bS ^ this.a.T);
		this.a.bS = (this.a.h & this.a.T);
		this.a.aY = (this.a.h & this.a.T);
		this.a.bx = (this.a.T & (0xFFFFFFFF ^ this.a.bx));
		this.a.t = (this.a.aN ^ this.a.t);
		this.a.cC = (this.a.t ^ this.a.cC);
		this.a.cB = (this.a.aN ^ this.a.cB);
		this.a.S = (this.a.cB ^ this.a.S);
		this.a.X = (this.a.S ^ this.a.X);
		this.a.S = (this.a.H & (0xFFFFFFFF ^ this.a.aN));
		this.a.S = (this.a.bY ^ this.a.S);
		this.a.S &= (0xFFFFFFFF ^ this.a.Z);
		this.a.S = (this.a.au ^ this.a.S);
		this.a.S = (this.a.bt & (0xFFFFFFFF ^ this.a.S));
		this.a.S = (this.a.X ^ this.a.S);
		this.a.u = (this.a.S ^ this.a.u);
		// (e OR u) AND NOT e equals u AND NOT e. K OR S goes into X, au, bY and cB, and each
		// diverges afterwards.
		this.a.S = (this.a.e | this.a.u);
		this.a.S &= (0xFFFFFFFF ^ this.a.e);
		this.a.X = (this.a.K | this.a.S);
		this.a.X = (this.a.e ^ this.a.X);
		this.a.au = (this.a.K | this.a.S);
		this.a.bY = (this.a.K | this.a.S);
		this.a.cB = (this.a.K | this.a.S);
		// Bit example e=1, u=0, K=0: S = 0, so t = (1 AND NOT 0 AND NOT 0) ^ 0 = 1, and t stays 1
		// when bK is 0.
		this.a.t = (this.a.e & (0xFFFFFFFF ^ this.a.u));
		this.a.t &= (0xFFFFFFFF ^ this.a.K);
		this.a.t = (this.a.S ^ this.a.t);
		this.a.t = (this.a.bK & (0xFFFFFFFF ^ this.a.t));
		// S is reused three times in a row with different meanings. Each use reads the value set
		// just above, so these lines cannot be reordered.
		this.a.S = (this.a.u & this.a.e);
		this.a.aT = (this.a.e & (0xFFFFFFFF ^ this.a.S));
		this.a.bI = (this.a.K | this.a.aT);
		this.a.bI = (this.a.S ^ this.a.bI);
		this.a.S = (this.a.u & (0xFFFFFFFF ^ this.a.e));
		this.a.au = (this.a.S ^ this.a.au);
		this.a.au = (this.a.bK & (0xFFFFFFFF ^ this.a.au));
		this.a.bk = (this.a.S & (0xFFFFFFFF ^ this.a.K));
		this.a.bk = (this.a.bK & (0xFFFFFFFF ^ this.a.bk));
		this.a.S = (this.a.S & (0xFFFFFFFF ^ this.a.K));
		this.a.S = (this.a.aT ^ this.a.S);
		this.a.au = (this.a.S ^ this.a.au);
		this.a.bk = (this.a.S ^ this.a.bk);
		this.a.S = (this.a.bK & this.a.u);
		this.a.aT = (this.a.u ^ this.a.e);
		this.a.bY = (this.a.aT ^ this.a.bY);
		this.a.S = (this.a.bY ^ this.a.S);
		this.a.bY = (this.a.bK & this.a.aT);
		this.a.bY = (this.a.X ^ this.a.bY);
		this.a.bY &= this.a.m;
		this.a.X = (this.a.K | this.a.aT);
		this.a.X = (this.a.u ^ this.a.X);
		this.a.t = (this.a.X ^ this.a.t);
		// bu splits the combined bY: t keeps bu AND NOT bY and bY keeps bY AND NOT bu. t reaches
		// al and bY reaches ab through different XORs.
		this.a.bY = (this.a.t ^ this.a.bY);
		this.a.t = (this.a.bu & (0xFFFFFFFF ^ this.a.bY));
		this.a.bY = (this.a.bY & (0xFFFFFFFF ^ this.a.bu));
		this.a.X = (this.a.K | this.a.aT);
		this.a.X = (this.a.e ^ this.a.X);
		this.a.aa = (this.a.bK & (0xFFFFFFFF ^ this.a.X));
		this.a.aa = (this.a.cB ^ this.a.aa);
		this.a.aa &= this.a.m;
		this.a.aa = (this.a.au ^ this.a.aa);
		this.a.t = (this.a.aa ^ this.a.t);
		this.a.al = (this.a.t ^ this.a.al);
		// Once al is known, it gates eight words from the N group. Each word is kept where al is
		// one, or where the word is zero, and then flipped by a partner, ready for the ad masking
		// below.
		this.a.cw &= this.a.al;
		this.a.cw = (this.a.ck ^ this.a.cw);
		this.a.bM = (this.a.al & this.a.bM);
		this.a.bM = (this.a.cz ^ this.a.bM);
		this.a.aV = (this.a.al & (0xFFFFFFFF ^ this.a.aV));
		this.a.aV = (this.a.cm ^ this.a.aV);
		this.a.cs = (this.a.al & (0xFFFFFFFF ^ this.a.cs));
		this.a.cs = (this.a.ch ^ this.a.cs);
		this.a.aE = (this.a.al & (0xFFFFFFFF ^ this.a.aE));
		this.a.aE = (this.a.aw ^ this.a.aE);
		this.a.bh = (this.a.al & this.a.bh);
		this.a.bh = (this.a.cj ^ this.a.bh);
		this.a.cA = (this.a.al & (0xFFFFFFFF ^ this.a.cA));
		this.a.cA = (this.a.by ^ this.a.cA);
		this.a.am = (this.a.al & this.a.am);
		this.a.am = (this.a.bO ^ this.a.am);
		this.a.bY = (this.a.aa ^ this.a.bY);
		this.a.ab = (this.a.bY ^ this.a.ab);
		this.a.X = (this.a.bK & (0xFFFFFFFF ^ this.a.X));
		this.a.X = (this.a.e ^ this.a.X);
		this.a.X = (this.a.m & (0xFFFFFFFF ^ this.a.X));
		this.a.X = (this.a.S ^ this.a.X);
		this.a.aT = (this.a.bK & this.a.aT);
		this.a.aT = (this.a.bI ^ this.a.aT);
		this.a.aT = (this.a.m & this.a.aT);
		this.a.aT = (this.a.bk ^ this.a.aT);
		this.a.bk = (this.a.bu & (0xFFFFFFFF ^ this.a.aT));
		this.a.bk = (this.a.X ^ this.a.bk);
		this.a.l = (this.a.bk ^ this.a.l);
		// With l and P known, bk, bI, S and bY take the masked forms of l and P, and bE clears
		// bits in S and bY.
		this.a.bk = (this.a.l & (0xFFFFFFFF ^ this.a.P));
		this.a.bk = (this.a.P ^ this.a.bk);
		this.a.bI = (this.a.l & this.a.P);
		this.a.S = (this.a.l & this.a.P);
		this.a.S = (this.a.P ^ this.a.S);
		this.a.bY = (this.a.S & (0xFFFFFFFF ^ this.a.bE));
		this.a.bY = (this.a.bI ^ this.a.bY);
		this.a.S = (this.a.S & (0xFFFFFFFF ^ this.a.bE));
		this.a.bI = (this.a.l & (0xFFFFFFFF ^ this.a.P));
		this.a.aT = (this.a.aT & (0xFFFFFFFF ^ this.a.bu));
		this.a.aT = (this.a.X ^ this.a.aT);
		this.a.aT = (this.a.aT ^ this.a.bt);
		this.a.X = (this.a.aT & (0xFFFFFFFF ^ this.a.aF));
		this.a.aa = (this.a.X | this.a.aF);
		this.a.bO = (this.a.aT | this.a.aF);
		// by and cj both take ap OR bO. cj is flipped by cm at once, while by waits for the bn
		// group.
		this.a.by = (this.a.ap | this.a.bO);
		this.a.cj = (this.a.ap | this.a.bO);
		this.a.aw = (this.a.aT ^ this.a.aF);
		this.a.ch = (this.a.aF & this.a.aT);
		this.a.cm = (this.a.aF & (0xFFFFFFFF ^ this.a.aT));
		this.a.cj = (this.a.cm ^ this.a.cj);
		this.a.cz = (this.a.aF & (0xFFFFFFFF ^ this.a.cm));
		// bv is built from ck and then cleared by Z, flipped by cC, kept by bt and flipped by cD
		// before being folded into bC.
		this.a.ck = (this.a.H & this.a.aN);
		this.a.ck = (this.a.cc ^ this.a.ck);
		this.a.bv = (this.a.ck ^ this.a.bv);
		this.a.bv &= (0xFFFFFFFF ^ this.a.Z);
		this.a.bv = (this.a.cC ^ this.a.bv);
		this.a.bv = (this.a.bt & this.a.bv);
		this.a.bv = (this.a.cD ^ this.a.bv);
		this.a.bC = (this.a.bv ^ this.a.bC);
		// this.a.a is the state's own field named a, distinct from this class's field a that holds
		// the state.
		this.a.bv = (this.a.a ^ this.a.bC);
		this.a.cD = (this.a.K | this.a.bC);
		this.a.cC = (this.a.bC & (0xFFFFFFFF ^ this.a.W));
		this.a.cC = (this.a.bL ^ this.a.cC);
		this.a.cC = (this.a.E | this.a.cC);
		this.a.ck = (this.a.ba & (0xFFFFFFFF ^ this.a.bC));
		this.a.ck = (this.a.cF ^ this.a.ck);
		this.a.ck = (this.a.E | this.a.ck);
		this.a.ca = (this.a.bC & (0xFFFFFFFF ^ this.a.ca));
		this.a.ca = (this.a.d ^ this.a.ca);
		this.a.cC = (this.a.ca ^ this.a.cC);
		this.a.ca = (this.a.bC & this.a.o);
		this.a.ca = (this.a.s ^ this.a.ca);
		this.a.ca = (this.a.E | this.a.ca);
		this.a.ca = (this.a.bv ^ this.a.ca);
		this.a.bL = (this.a.bC & (0xFFFFFFFF ^ this.a.bL));
		this.a.bL = (this.a.W ^ this.a.bL);
		this.a.bL = (this.a.E | this.a.bL);
		// (bC AND ba) ^ ba equals ba AND NOT bC, and (W AND NOT E) ^ W equals W AND E, which is
		// then forced to one by M.
		this.a.W = (this.a.bC & this.a.ba);
		this.a.W = (this.a.ba ^ this.a.W);
		this.a.bv = (this.a.W & (0xFFFFFFFF ^ this.a.E));
		this.a.bv = (this.a.W ^ this.a.bv);
		this.a.bv |= this.a.M;
		this.a.W = (this.a.bC & (0xFFFFFFFF ^ this.a.aP));
		this.a.s = (this.a.be & this.a.W);
		this.a.d = (this.a.W ^ this.a.be);
		this.a.d &= this.a.K;
		this.a.d &= (0xFFFFFFFF ^ this.a.cF);
		this.a.cc = (this.a.W & this.a.K);
		this.a.cg = (this.a.bC & (0xFFFFFFFF ^ this.a.cg));
		this.a.cg = (this.a.bH ^ this.a.cg);
		this.a.r = (this.a.cg ^ this.a.r);
		this.a.bv = (this.a.r ^ this.a.bv);
		this.a.bi = (this.a.bv ^ this.a.bi);
		// Bit example P=1, bi=1: bv = 0, so l AND NOT bv is l, and bH becomes 0 ^ l before its bE
		// widening.
		this.a.bv = (this.a.P ^ this.a.bi);
		this.a.r = (this.a.bv ^ this.a.l);
		this.a.r |= this.a.bE;
		this.a.cg = (this.a.l & (0xFFFFFFFF ^ this.a.bv));
		this.a.bH = (this.a.l & (0xFFFFFFFF ^ this.a.bv));
		this.a.bH = (this.a.bv ^ this.a.bH);
		this.a.bH |= this.a.bE;
		this.a.t = (this.a.bi & (0xFFFFFFFF ^ this.a.P));
		this.a.bI = (this.a.t ^ this.a.bI);
		this.a.bI = (this.a.bE & this.a.bI);
		this.a.bI = (this.a.bk ^ this.a.bI);
		this.a.au = (this.a.bi & (0xFFFFFFFF ^ this.a.t));
		this.a.au = (this.a.l & (0xFFFFFFFF ^ this.a.au));
		this.a.au = (this.a.t ^ this.a.au);
		this.a.au |= this.a.bE;
		this.a.cB = (this.a.l & this.a.t);
		this.a.cB &= (0xFFFFFFFF ^ this.a.bE);
		this.a.ai = (this.a.t & (0xFFFFFFFF ^ this.a.bE));
		this.a.ai = (this.a.l ^ this.a.ai);
		this.a.cl = (this.a.t ^ this.a.l);
		this.a.bs = (this.a.cl | this.a.bE);
		this.a.bs = (this.a.bk ^ this.a.bs);
		this.a.bk = (this.a.l & (0xFFFFFFFF ^ this.a.t));
		this.a.bk = (this.a.bv ^ this.a.bk);
		this.a.bv = (this.a.bk | this.a.bE);
		this.a.bk = (this.a.bk ^ this.a.bE);
		// cg = bi OR (P AND NOT bi) equals bi OR P. aH, cx, cl and ce all start from l AND cg or
		// bE AND cg.
		this.a.i = (this.a.P & (0xFFFFFFFF ^ this.a.bi));
		this.a.cg = (this.a.i ^ this.a.cg);
		this.a.S = (this.a.cg ^ this.a.S);
		this.a.cg = (this.a.bi | this.a.i);
		this.a.aH = (this.a.l & this.a.cg);
		this.a.aH = (this.a.i ^ this.a.aH);
		this.a.cx = (this.a.bE & this.a.cg);
		this.a.cx = (this.a.cl ^ this.a.cx);
		this.a.cl = (this.a.l & this.a.cg);
		this.a.cl = (this.a.t ^ this.a.cl);
		this.a.cl = (this.a.cl ^ this.a.bE);
		this.a.ce = (this.a.l & this.a.cg);
		this.a.ce = (this.a.bi ^ this.a.ce);
		this.a.ce |= this.a.bE;
		this.a.i = (this.a.l & this.a.i);
		this.a.i = (this.a.t ^ this.a.i);
		this.a.ce = (this.a.i ^ this.a.ce);
		this.a.i = (this.a.l & this.a.bi);
		this.a.au = (this.a.i ^ this.a.au);
		this.a.i = (this.a.l & this.a.bi);
		this.a.t = (this.a.P & this.a.bi);
		this.a.i = (this.a.t ^ this.a.i);
		this.a.bH = (this.a.i ^ this.a.bH);
		this.a.t = (this.a.t ^ this.a.l);
		this.a.bv = (this.a.t ^ this.a.bv);
		this.a.t = (this.a.bi | this.a.P);
		this.a.t = (this.a.l & (0xFFFFFFFF ^ this.a.t));
		this.a.t = (this.a.cg ^ this.a.t);
		this.a.t &= (0xFFFFFFFF ^ this.a.bE);
		this.a.t = (this.a.aH ^ this.a.t);
		this.a.aS = (this.a.bC & (0xFFFFFFFF ^ this.a.aS));
		this.a.aS = (this.a.aU ^ this.a.aS);
		this.a.aS &= (0xFFFFFFFF ^ this.a.E);
		this.a.aU = (this.a.aP ^ this.a.bC);
		this.a.cc = (this.a.aU ^ this.a.cc);
		this.a.cc |= this.a.cF;
		// cg is reused as aP AND bC. i, bX, bD and bU start from be masked by cg, are masked by K
		// or cF, and feed d, which is forced to one by bK and folded into bn.
		this.a.aH = (this.a.be & this.a.bC);
		this.a.cg = (this.a.aP & this.a.bC);
		this.a.aH = (this.a.cg ^ this.a.aH);
		this.a.aH |= this.a.K;
		this.a.i = (this.a.be & (0xFFFFFFFF ^ this.a.cg));
		this.a.i = (this.a.cg ^ this.a.i);
		this.a.i &= (0xFFFFFFFF ^ this.a.cF);
		this.a.bX = (this.a.be & (0xFFFFFFFF ^ this.a.cg));
		this.a.bX = (this.a.W ^ this.a.bX);
		this.a.bX &= (0xFFFFFFFF ^ this.a.K);
		this.a.bD = (this.a.be & (0xFFFFFFFF ^ this.a.cg));
		this.a.bD = (this.a.bC ^ this.a.bD);
		this.a.bX = (this.a.bD ^ this.a.bX);
		this.a.d = (this.a.bX ^ this.a.d);
		this.a.d |= this.a.bK;
		this.a.bX = (this.a.be & this.a.cg);
		this.a.bX = (this.a.W ^ this.a.bX);
		this.a.bX &= (0xFFFFFFFF ^ this.a.K);
		this.a.bD = (this.a.bC & (0xFFFFFFFF ^ this.a.cg));
		this.a.bD = (this.a.be & (0xFFFFFFFF ^ this.a.bD));
		this.a.bU = (this.a.be & this.a.cg);
		this.a.bU |= this.a.K;
		this.a.bU = (this.a.aU ^ this.a.bU);
		this.a.i = (this.a.bU ^ this.a.i);
		this.a.d = (this.a.i ^ this.a.d);
		// bn is now fixed. Most lines from here until bb is updated mask a word with bn or NOT bn,
		// flip it, and often OR it with ap.
		this.a.bn = (this.a.d ^ this.a.bn);
		// aa becomes ((bn AND aa) ^ cm) OR ap. Bit example bn=0, cm=1, ap=0: 0 ^ 1 = 1, and OR 0
		// keeps 1.
		this.a.aa = (this.a.bn & this.a.aa);
		this.a.aa = (this.a.cm ^ this.a.aa);
		this.a.aa = (this.a.ap | this.a.aa);
		this.a.d = (this.a.bn & (0xFFFFFFFF ^ this.a.cm));
		this.a.d = (this.a.cm ^ this.a.d);
		this.a.i = (this.a.ap | this.a.d);
		this.a.bU = (this.a.bn & (0xFFFFFFFF ^ this.a.cm));
		this.a.aU = (this.a.bn & this.a.cm);
		this.a.aU = (this.a.aF ^ this.a.aU);
		this.a.au = (this.a.bn & this.a.au);
		this.a.au = (this.a.bv ^ this.a.au);
		this.a.bv = (this.a.bn & this.a.aT);
		this.a.bv = (this.a.aw ^ this.a.bv);
		this.a.bQ = (this.a.ap | this.a.bv);
		this.a.bw = (this.a.ap | this.a.bv);
		this.a.an = (this.a.bn & this.a.aw);
		this.a.by = (this.a.an ^ this.a.by);
		this.a.an = (this.a.bn & this.a.X);
		this.a.bN = (this.a.bn & this.a.aT);
		this.a.bN = (this.a.bN & (0xFFFFFFFF ^ this.a.ap));
		this.a.bN = (this.a.aU ^ this.a.bN);
		this.a.r = (this.a.bn & (0xFFFFFFFF ^ this.a.r));
		this.a.r = (this.a.ai ^ this.a.r);
		this.a.r = (this.a.cf & this.a.r);
		// d's next form, (bn AND cm) ^ cm with ap's bits cleared, equals cm AND NOT bn AND NOT ap.
		this.a.X = (this.a.X ^ this.a.bn);
		this.a.X = (this.a.ap | this.a.X);
		this.a.X = (this.a.d ^ this.a.X);
		this.a.d = (this.a.bn & this.a.cm);
		this.a.d = (this.a.cm ^ this.a.d);
		this.a.d = (this.a.d & (0xFFFFFFFF ^ this.a.ap));
		this.a.ai = (this.a.ap & (0xFFFFFFFF ^ this.a.bn));
		this.a.cm = (this.a.bn & this.a.cm);
		this.a.cm = (this.a.aT ^ this.a.cm);
		this.a.cm = (this.a.ap | this.a.cm);
		this.a.aU = (this.a.bn & (0xFFFFFFFF ^ this.a.aT));
		this.a.aU = (this.a.aF ^ this.a.aU);
		this.a.aM = (this.a.aU & this.a.ap);
		this.a.aM = (this.a.bv ^ this.a.aM);
		this.a.bw = (this.a.aU ^ this.a.bw);
		this.a.ch = (this.a.bn & this.a.ch);
		this.a.ch = (this.a.bO ^ this.a.ch);
		this.a.bQ = (this.a.ch ^ this.a.bQ);
		this.a.ch = (this.a.bn & (0xFFFFFFFF ^ this.a.aF));
		this.a.ch = (this.a.aT ^ this.a.ch);
		this.a.cm = (this.a.ch ^ this.a.cm);
		this.a.ce = (this.a.bn & (0xFFFFFFFF ^ this.a.ce));
		this.a.ce = (this.a.t ^ this.a.ce);
		this.a.ch = (this.a.bn & (0xFFFFFFFF ^ this.a.aT));
		this.a.ch = (this.a.bO ^ this.a.ch);
		this.a.cB = (this.a.bn & (0xFFFFFFFF ^ this.a.cB));
		this.a.cB = (this.a.bk ^ this.a.cB);
		this.a.r = (this.a.cB ^ this.a.r);
		this.a.o = (this.a.r ^ this.a.o);
		this.a.r = (this.a.bn & (0xFFFFFFFF ^ this.a.aw));
		this.a.r = (this.a.cz ^ this.a.r);
		this.a.r = (this.a.ap | this.a.r);
		this.a.r = (this.a.ch ^ this.a.r);
		this.a.ch = (this.a.bn & this.a.aT);
		this.a.ch = (this.a.aT ^ this.a.ch);
		this.a.i = (this.a.ch ^ this.a.i);
		this.a.cl = (this.a.cl | this.a.bn);
		this.a.cl = (this.a.t ^ this.a.cl);
		this.a.bH = (this.a.bn & (0xFFFFFFFF ^ this.a.bH));
		this.a.bH = (this.a.bI ^ this.a.bH);
		this.a.bH = (this.a.bH & this.a.cf);
		this.a.bH = (this.a.au ^ this.a.bH);
		this.a.bb = (this.a.bH ^ this.a.bb);
		// S is finished with cf, ce and ay, and ce is set to S's complement. ce keeps that
		// complement to the end of the method.
		this.a.S = (this.a.bn & this.a.S);
		this.a.S = (this.a.bY ^ this.a.S);
		this.a.S = (this.a.cf & (0xFFFFFFFF ^ this.a.S));
		this.a.S = (this.a.ce ^ this.a.S);
		this.a.S = (this.a.S ^ this.a.ay);
		this.a.ce = (0xFFFFFFFF ^ this.a.S);
		// bs follows the same shape with cx, cl and K, and cl is left as bs's complement. For bs =
		// 0x0F0F0F0F, cl becomes 0xF0F0F0F0.
		this.a.bs = (this.a.bn & (0xFFFFFFFF ^ this.a.bs));
		this.a.bs = (this.a.cx ^ this.a.bs);
		this.a.bs = (this.a.cf & (0xFFFFFFFF ^ this.a.bs));
		this.a.bs = (this.a.cl ^ this.a.bs);
		this.a.bs = (this.a.bs ^ this.a.K);
		this.a.cl = (0xFFFFFFFF ^ this.a.bs);
		this.a.aw = (this.a.aw ^ this.a.bn);
		this.a.aa = (this.a.aw ^ this.a.aa);
		this.a.bR = (this.a.bC & this.a.bR);
		this.a.bR = (this.a.cF ^ this.a.bR);
		this.a.bL = (this.a.bR ^ this.a.bL);
		this.a.bL = (this.a.M | this.a.bL);
		this.a.bR = (this.a.be & this.a.bC);
		this.a.bR = (this.a.bC ^ this.a.bR);
		this.a.bR &= (0xFFFFFFFF ^ this.a.K);
		this.a.bR = (this.a.aP ^ this.a.bR);
		this.a.bR |= this.a.cF;
		this.a.aw = (this.a.be & (0xFFFFFFFF ^ this.a.bC));
		this.a.aw = (this.a.aw & (0xFFFFFFFF ^ this.a.K));
		this.a.a = (this.a.bC & (0xFFFFFFFF ^ this.a.a));
		this.a.a = (this.a.B ^ this.a.a);
		this.a.ck = (this.a.a ^ this.a.ck);
		this.a.bL = (this.a.ck ^ this.a.bL);
		// bL and ck both become Z AND NOT ae, and later lines change each in its own way.
		this.a.Z = (this.a.bL ^ this.a.Z);
		this.a.bL = (this.a.Z & (0xFFFFFFFF ^ this.a.ae));
		this.a.ck = (this.a.Z & (0xFFFFFFFF ^ this.a.ae));
		this.a.av = (this.a.bC & (0xFFFFFFFF ^ this.a.av));
		this.a.av = (this.a.ba ^ this.a.av);
		this.a.av &= (0xFFFFFFFF ^ this.a.E);
		this.a.bA = (this.a.bC & (0xFFFFFFFF ^ this.a.bA));
		this.a.bA = (this.a.af ^ this.a.bA);
		this.a.aS = (this.a.bA ^ this.a.aS);
		this.a.aS &= (0xFFFFFFFF ^ this.a.M);
		this.a.aS = (this.a.cC ^ this.a.aS);
		this.a.ad = (this.a.aS ^ this.a.ad);
		// ad masks the al-gated words. cs, cw and aV are folded into bu, aI and k, and am is
		// flipped by cF. cs, aE and cw are left holding the complements of bu, am and aI.
		this.a.cs = (this.a.ad & (0xFFFFFFFF ^ this.a.cs));
		this.a.cs = (this.a.cA ^ this.a.cs);
		this.a.bu = (this.a.cs ^ this.a.bu);
		this.a.cs = (0xFFFFFFFF ^ this.a.bu);
		this.a.am = (this.a.ad & this.a.am);
		this.a.am = (this.a.aE ^ this.a.am);
		this.a.am ^= this.a.cF;
		this.a.aE = (0xFFFFFFFF ^ this.a.am);
		this.a.cw = (this.a.ad & (0xFFFFFFFF ^ this.a.cw));
		this.a.cw = (this.a.bh ^ this.a.cw);
		this.a.aI = (this.a.cw ^ this.a.aI);
		this.a.cw = (0xFFFFFFFF ^ this.a.aI);
		this.a.aV = (this.a.ad & this.a.aV);
		this.a.aV = (this.a.bM ^ this.a.aV);
		this.a.k = (this.a.aV ^ this.a.k);
		this.a.aV = (this.a.bC ^ this.a.be);
		this.a.aH = (this.a.aV ^ this.a.aH);
		this.a.aV = (this.a.aP | this.a.bC);
		this.a.bM = (this.a.be & (0xFFFFFFFF ^ this.a.aV));
		this.a.bM = (this.a.cg ^ this.a.bM);
		this.a.cg = (this.a.be & this.a.aV);
		this.a.cg = (this.a.aV ^ this.a.cg);
		this.a.cg = (this.a.K | this.a.cg);
		this.a.cg = (this.a.bM ^ this.a.cg);
		// s still holds be AND W from the W group. It becomes (aV ^ s) with cF's bits cleared,
		// flipped by cg.
		this.a.s = (this.a.aV ^ this.a.s);
		this.a.s &= (0xFFFFFFFF ^ this.a.cF);
		this.a.s = (this.a.cg ^ this.a.s);
		this.a.cg = (this.a.be & (0xFFFFFFFF ^ this.a.aV));
		this.a.cg = (this.a.aP ^ this.a.cg);
		this.a.cg &= (0xFFFFFFFF ^ this.a.K);
		// cg absorbs the aP ^ be value held in cy since early in the method, and cc then absorbs
		// cg.
		this.a.cg = (this.a.cy ^ this.a.cg);
		this.a.cc = (this.a.cg ^ this.a.cc);
		this.a.cg = (this.a.be & (0xFFFFFFFF ^ this.a.aV));
		this.a.cg = (this.a.W ^ this.a.cg);
		this.a.cg &= this.a.K;
		this.a.cg = (this.a.aP ^ this.a.cg);
		this.a.bR = (this.a.cg ^ this.a.bR);
		this.a.bR |= this.a.bK;
		this.a.bR = (this.a.s ^ this.a.bR);
		// f is written here for the second time in the call. It then gates many words together
		// with aG, ae, Z and v.
		this.a.f = (this.a.bR ^ this.a.f);
		this.a.bR = (this.a.f & (0xFFFFFFFF ^ this.a.aG));
		this.a.s = (this.a.f & (0xFFFFFFFF ^ this.a.ae));
		this.a.cg = (this.a.f & (0xFFFFFFFF ^ this.a.s));
		this.a.cg = (this.a.Z & (0xFFFFFFFF ^ this.a.cg));
		this.a.ck = (this.a.s ^ this.a.ck);
		this.a.W = (this.a.s ^ this.a.Z);
		this.a.cy = (this.a.Z & this.a.s);
		this.a.bM = (this.a.Z & this.a.s);
		// bh uses the same f AND NOT aG as bR. bR is later flipped by aJ, while bh is flipped by v
		// and later masked by D.
		this.a.bh = (this.a.f & (0xFFFFFFFF ^ this.a.aG));
		this.a.bh = (this.a.v ^ this.a.bh);
		this.a.cA = (this.a.f & (0xFFFFFFFF ^ this.a.v));
		this.a.aS = (this.a.f ^ this.a.v);
		this.a.cC = (this.a.aG | this.a.aS);
		this.a.bA = (this.a.aS & (0xFFFFFFFF ^ this.a.aG));
		this.a.af = (this.a.aG | this.a.aS);
		this.a.ba = (this.a.aS & (0xFFFFFFFF ^ this.a.aG));
		this.a.a = (this.a.Z & this.a.f);
		this.a.cx = (this.a.Z & (0xFFFFFFFF ^ this.a.f));
		this.a.bY = (this.a.aG | this.a.f);
		this.a.bY = (this.a.aS ^ this.a.bY);
		this.a.aS = (this.a.v | this.a.f);
		this.a.bH = (this.a.aG | this.a.aS);
		this.a.aS = (this.a.aS & (0xFFFFFFFF ^ this.a.v));
		this.a.au = (this.a.aG | this.a.aS);
		this.a.bH = (this.a.aS ^ this.a.bH);
		this.a.aS = (this.a.Z & this.a.f);
		this.a.bI = (this.a.Z & (0xFFFFFFFF ^ this.a.f));
		this.a.t = (this.a.ae | this.a.f);
		this.a.ch = (this.a.t ^ this.a.Z);
		this.a.cz = (this.a.Z & (0xFFFFFFFF ^ this.a.t));
		this.a.cz = (this.a.ae ^ this.a.cz);
		this.a.cB = (this.a.Z & (0xFFFFFFFF ^ this.a.t));
		this.a.bL = (this.a.t ^ this.a.bL);
		this.a.bL = (this.a.aT & (0xFFFFFFFF ^ this.a.bL));
		this.a.t = (this.a.Z & (0xFFFFFFFF ^ this.a.f));
		this.a.t = (this.a.s ^ this.a.t);
		// bO = v AND NOT (f AND v) equals v AND NOT f. cC, ba and aU absorb bO, and bJ absorbs bk.
		this.a.bk = (this.a.f & this.a.v);
		this.a.bO = (this.a.v & (0xFFFFFFFF ^ this.a.bk));
		this.a.cC = (this.a.bO ^ this.a.cC);
		this.a.ba = (this.a.bO ^ this.a.ba);
		this.a.aU = (this.a.aG | this.a.bO);
		this.a.aU = (this.a.bO ^ this.a.aU);
		this.a.bJ = (this.a.bk ^ this.a.bJ);
		this.a.bk = (this.a.ae & (0xFFFFFFFF ^ this.a.f));
		this.a.bO = (this.a.Z & (0xFFFFFFFF ^ this.a.bk));
		this.a.cg = (this.a.bk ^ this.a.cg);
		this.a.aS = (this.a.bk ^ this.a.aS);
		this.a.bM = (this.a.bk ^ this.a.bM);
		this.a.bv = (this.a.bk | this.a.f);
		this.a.cy = (this.a.bv ^ this.a.cy);
		this.a.bO = (this.a.bv ^ this.a.bO);
		this.a.bO = (this.a.aT & this.a.bO);
		this.a.bv = (this.a.Z & (0xFFFFFFFF ^ this.a.bk));
		this.a.bv = (this.a.bk ^ this.a.bv);
		this.a.as = (this.a.Z & this.a.bk);
		this.a.as = (this.a.s ^ this.a.as);
		this.a.bI = (this.a.bk ^ this.a.bI);
		this.a.cb = (this.a.bk ^ this.a.Z);
		this.a.aK = (this.a.Z & this.a.f);
		this.a.aK = (this.a.ae ^ this.a.aK);
		this.a.aJ = (this.a.ae ^ this.a.f);
		this.a.R = (this.a.Z & this.a.aJ);
		this.a.R = (this.a.ae ^ this.a.R);
		this.a.aO = (this.a.aJ ^ this.a.Z);
		this.a.cx = (this.a.aJ ^ this.a.cx);
		this.a.aJ = (this.a.v & (0xFFFFFFFF ^ this.a.f));
		this.a.bR = (this.a.aJ ^ this.a.bR);
		this.a.ar = (this.a.f ^ this.a.aG);
		// aV was aP OR bC, so clearing bC's bits leaves aP AND NOT bC. K is first written here,
		// after many reads of its entry value above.
		this.a.aV &= (0xFFFFFFFF ^ this.a.bC);
		this.a.K |= this.a.aV;
		this.a.K = (this.a.bD ^ this.a.K);
		this.a.K &= (0xFFFFFFFF ^ this.a.cF);
		// (be AND NOT bC) ^ bC equals be OR bC. K absorbs bX and cc, is cleared where bK is one,
		// and is folded into bl.
		this.a.bD = (this.a.be & (0xFFFFFFFF ^ this.a.bC));
		this.a.bD = (this.a.bC ^ this.a.bD);
		this.a.bX = (this.a.bD ^ this.a.bX);
		this.a.K = (this.a.bX ^ this.a.K);
		this.a.K &= (0xFFFFFFFF ^ this.a.bK);
		this.a.K = (this.a.cc ^ this.a.K);
		this.a.bl = (this.a.K ^ this.a.bl);
		// J works out to bE AND NOT (aL AND bl AND bi), since (aL AND NOT bl) ^ aL equals aL AND
		// bl.
		this.a.K = (this.a.aL & (0xFFFFFFFF ^ this.a.bl));
		this.a.cc = (this.a.aL ^ this.a.bl);
		this.a.bX = (this.a.bl | this.a.aL);
		this.a.bD = (this.a.aL & (0xFFFFFFFF ^ this.a.bl));
		this.a.bo = (this.a.bl | this.a.aL);
		this.a.bf = (this.a.aL & (0xFFFFFFFF ^ this.a.bl));
		this.a.J = (this.a.aL & (0xFFFFFFFF ^ this.a.bl));
		this.a.J = (this.a.aL ^ this.a.J);
		this.a.J = (this.a.J & this.a.bi);
		this.a.J = (this.a.bE & (0xFFFFFFFF ^ this.a.J));
		this.a.aA = (this.a.bC & (0xFFFFFFFF ^ this.a.aA));
		this.a.aA = (this.a.B ^ this.a.aA);
		this.a.av = (this.a.aA ^ this.a.av);
		this.a.av |= this.a.M;
		this.a.av = (this.a.ca ^ this.a.av);
		this.a.D = (this.a.av ^ this.a.D);
		// With the new D, the L and h words built earlier are masked by D and T, and ab chooses
		// which form enters bS, bg, aA, aY, bA, B, bV and cq.
		this.a.av = (this.a.at & (0xFFFFFFFF ^ this.a.D));
		this.a.av = (this.a.L ^ this.a.av);
		this.a.av |= this.a.T;
		this.a.ca = (this.a.cq & (0xFFFFFFFF ^ this.a.D));
		this.a.ca = (this.a.cq ^ this.a.ca);
		this.a.aA = (this.a.ca & (0xFFFFFFFF ^ this.a.T));
		this.a.cA = (this.a.cA & this.a.D);
		this.a.cA = (this.a.aU ^ this.a.cA);
		this.a.cA = (this.a.L & this.a.cA);
		this.a.B = (this.a.D | this.a.at);
		this.a.B = (this.a.h ^ this.a.B);
		this.a.B = (this.a.T & (0xFFFFFFFF ^ this.a.B));
		this.a.bA = (this.a.D & (0xFFFFFFFF ^ this.a.bA));
		this.a.bA = (this.a.bH ^ this.a.bA);
		this.a.bH = (this.a.aX & (0xFFFFFFFF ^ this.a.D));
		// (D OR L) ^ L equals D AND NOT L. It flips aA and bS and is then cleared where T is one.
		this.a.bV = (this.a.D | this.a.L);
		this.a.bV = (this.a.L ^ this.a.bV);
		this.a.aA = (this.a.bV ^ this.a.aA);
		this.a.bS = (this.a.bV ^ this.a.bS);
		this.a.bS = (this.a.ab & (0xFFFFFFFF ^ this.a.bS));
		this.a.bS = (this.a.aA ^ this.a.bS);
		this.a.bV = (this.a.bV & (0xFFFFFFFF ^ this.a.T));
		this.a.aA = (this.a.D | this.a.h);
		this.a.bg = (this.a.T & (0xFFFFFFFF ^ this.a.aA));
		this.a.bg = (this.a.aX ^ this.a.bg);
		this.a.bg = (this.a.ab & this.a.bg);
		this.a.n = (this.a.T & (0xFFFFFFFF ^ this.a.aA));
		this.a.n = (this.a.bH ^ this.a.n);
		this.a.bg = (this.a.n ^ this.a.bg);
		this.a.aA = (this.a.T & (0xFFFFFFFF ^ this.a.aA));
		this.a.aA = (this.a.L ^ this.a.aA);
		this.a.aA = (this.a.ab & (0xFFFFFFFF ^ this.a.aA));
		this.a.aq = (this.a.D | this.a.aq);
		this.a.aq = (this.a.at ^ this.a.aq);
		this.a.bx = (this.a.aq ^ this.a.bx);
		this.a.aA = (this.a.bx ^ this.a.aA);
		this.a.bx = (this.a.ct ^ this.a.D);
		this.a.bV = (this.a.bx ^ this.a.bV);
		// aU still holds (aG OR bO) ^ bO here and is replaced on the next line, so this read must
		// stay first.
		this.a.cC = (this.a.cC & (0xFFFFFFFF ^ this.a.D));
		this.a.cC = (this.a.aU ^ this.a.cC);
		this.a.cC = (this.a.L & (0xFFFFFFFF ^ this.a.cC));
		this.a.aU = (this.a.aQ & (0xFFFFFFFF ^ this.a.D));
		this.a.aU = (this.a.cq ^ this.a.aU);
		this.a.aY = (this.a.aU ^ this.a.aY);
		this.a.aY = (this.a.ab & this.a.aY);
		this.a.av = (this.a.aU ^ this.a.av);
		this.a.aQ = (this.a.aQ & (0xFFFFFFFF ^ this.a.D));
		this.a.aQ = (this.a.T & (0xFFFFFFFF ^ this.a.aQ));
		this.a.aQ = (this.a.bx ^ this.a.aQ);
		this.a.bh = (this.a.D & this.a.bh);
		this.a.bh = (this.a.ar ^ this.a.bh);
		this.a.ar = (this.a.T | this.a.D);
		this.a.aY = (this.a.ar ^ this.a.aY);
		this.a.af = (this.a.D | this.a.af);
		this.a.af = (this.a.aJ ^ this.a.af);
		this.a.af = (this.a.L & this.a.af);
		this.a.af = (this.a.bh ^ this.a.af);
		this.a.aJ = (this.a.D & this.a.aJ);
		this.a.aJ = (this.a.au ^ this.a.aJ);
		this.a.aJ = (this.a.L & (0xFFFFFFFF ^ this.a.aJ));
		this.a.aJ = (this.a.bA ^ this.a.aJ);
		this.a.bA = (this.a.cq & (0xFFFFFFFF ^ this.a.D));
		this.a.bA = (this.a.ct ^ this.a.bA);
		this.a.bA = (this.a.bA & (0xFFFFFFFF ^ this.a.T));
		this.a.bA = (this.a.ca ^ this.a.bA);
		this.a.bA = (this.a.ab & (0xFFFFFFFF ^ this.a.bA));
		this.a.bR = (this.a.D & this.a.bR);
		this.a.bR = (this.a.bY ^ this.a.bR);
		this.a.cC = (this.a.bR ^ this.a.cC);
		this.a.ba = (this.a.D & (0xFFFFFFFF ^ this.a.ba));
		this.a.ba = (this.a.bJ ^ this.a.ba);
		this.a.cA = (this.a.ba ^ this.a.cA);
		this.a.ba = (this.a.at & (0xFFFFFFFF ^ this.a.D));
		this.a.ba = (this.a.aX ^ this.a.ba);
		this.a.ba = (this.a.ba & (0xFFFFFFFF ^ this.a.T));
		this.a.ba = (this.a.bx ^ this.a.ba);
		this.a.bA = (this.a.ba ^ this.a.bA);
		// (h AND NOT D) ^ h equals h AND D, so bV becomes ((h AND D) AND NOT T) ^ D before ab
		// gates it.
		this.a.ct = (this.a.D | this.a.ct);
		this.a.ct = (this.a.at ^ this.a.ct);
		this.a.B = (this.a.ct ^ this.a.B);
		this.a.B = (this.a.ab & (0xFFFFFFFF ^ this.a.B));
		this.a.B = (this.a.bV ^ this.a.B);
		this.a.bV = (this.a.h & (0xFFFFFFFF ^ this.a.D));
		this.a.bV = (this.a.h ^ this.a.bV);
		this.a.bV = (this.a.bV & (0xFFFFFFFF ^ this.a.T));
		this.a.bV = (this.a.D ^ this.a.bV);
		this.a.bV = (this.a.ab & this.a.bV);
		this.a.bV = (this.a.av ^ this.a.bV);
		this.a.cq = (this.a.cq & (0xFFFFFFFF ^ this.a.D));
		this.a.cq = (this.a.cq & this.a.T);
		this.a.cq = (this.a.ab & (0xFFFFFFFF ^ this.a.cq));
		this.a.cq = (this.a.aQ ^ this.a.cq);
		// aQ becomes be AND aP AND NOT bC. cD is cleared where bK is one, then absorbs aw, and the
		// result is folded into x.
		this.a.aQ = (this.a.aP & (0xFFFFFFFF ^ this.a.bC));
		this.a.aQ = (this.a.be & this.a.aQ);
		this.a.cD = (this.a.aQ ^ this.a.cD);
		this.a.cD |= this.a.cF;
		this.a.cD = (this.a.aV ^ this.a.cD);
		this.a.cD &= (0xFFFFFFFF ^ this.a.bK);
		this.a.aw = (this.a.aQ ^ this.a.aw);
		this.a.aw |= this.a.cF;
		this.a.aw = (this.a.aH ^ this.a.aw);
		this.a.cD = (this.a.aw ^ this.a.cD);
		this.a.x = (this.a.cD ^ this.a.x);
		// aN, which has held bY ^ f since the middle of the method, is left as H AND NOT aN.
		// Nothing later in this call reads it.
		this.a.aN = (this.a.H & (0xFFFFFFFF ^ this.a.aN));
	}
}
